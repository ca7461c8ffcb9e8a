/*
 * Preview backend that shows frames in a TextureView inside the container FrameLayout and hands a
 * Surface built on its SurfaceTexture to the current surface request. onSurfaceRequested rebuilds
 * the view at the requested size, retires any older request and stores the new config and
 * completer. tryProvideSurface then creates the Surface once a SurfaceTexture and a config are
 * both held. onDetached and onAttached work together through restorePending and
 * pendingSurfaceTexture to put a kept texture back on the view after it is reattached.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.util.Size;
import android.view.Surface;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class TextureViewPreview extends PreviewBackend {

    public android.graphics.SurfaceTexture surfaceTexture;
    public SurfaceRequestData config;
    public SurfaceDoneListener completer;
    public CompleterFuture surfaceFuture;
    public android.view.TextureView textureView;
    /**
     * Set on every detach, and cleared only when a pending texture is actually put back on the
     * view.
     */
    public boolean restorePending;
    public android.graphics.SurfaceTexture pendingSurfaceTexture;
    public AtomicReference callbackRef = new AtomicReference();

    public TextureViewPreview(android.widget.FrameLayout container, PreviewLayoutHost publicPreview) {
        super(container, publicPreview);
    }

    @Override
    public final android.view.View previewView() {
        return textureView;
    }

    @Override
    public final android.graphics.Bitmap previewBitmap() {
        android.view.TextureView view = textureView;
        android.graphics.Bitmap bitmap;
        // getBitmap is used only while the view exists and its texture is available; otherwise the
        // caller gets null.
        if (view != null && view.isAvailable()) {
            bitmap = textureView.getBitmap();
        } else {
            bitmap = null;
        }
        return bitmap;
    }

    @Override
    public final void onAttached() {
        if (restorePending) {
            if (pendingSurfaceTexture != null) {
                android.graphics.SurfaceTexture current = textureView.getSurfaceTexture();
                // If the view already uses the pending texture, nothing changes, and both the flag
                // and the pending texture stay set.
                if (current != pendingSurfaceTexture) {
                    textureView.setSurfaceTexture(pendingSurfaceTexture);
                    pendingSurfaceTexture = null;
                    restorePending = false;
                }
            }
        }
    }

    @Override
    public final void onDetached() {
        restorePending = true;
    }

    @Override
    public final void onSurfaceRequested(SurfaceRequestData config, SurfaceDoneListener completer) {
        resolution = config.requestedSize;

        android.widget.FrameLayout frameLayout = container;
        textureView = new android.view.TextureView(frameLayout.getContext());
        textureView.setLayoutParams(
                new android.widget.FrameLayout.LayoutParams(resolution.getWidth(), resolution.getHeight()));
        textureView.setSurfaceTextureListener(new TextureListener(this));
        // After this the container holds only the new TextureView, and any earlier preview view is
        // removed.
        frameLayout.removeAllViews();
        frameLayout.addView(textureView);

        SurfaceRequestData oldConfig = this.config;
        // The older completer is notified and dropped only when the older request could still be
        // cancelled.
        if (oldConfig != null && oldConfig.tryCancel()) {
            SurfaceDoneListener oldCompleter = this.completer;
            if (oldCompleter != null) {
                oldCompleter.onSurfaceDone();
                this.completer = null;
            }
        }

        this.config = config;
        this.completer = completer;
        Executor mainExecutor = ContextExecutors.mainExecutor(textureView.getContext());
        RequestCancelTask cancelTask = new RequestCancelTask(this, config, (byte) 19);
        ResolvableFutureBase cancelFuture = config.cancelSignal.future;
        // Without a cancel future, no cancel listener is registered for this request.
        if (cancelFuture != null) {
            cancelFuture.addListener(cancelTask, mainExecutor);
        }
        // May return without providing a surface if no SurfaceTexture is held yet.
        tryProvideSurface();
    }

    @Override
    public final PendingResult waitForNextFrame() {
        FutureCompleter futureCompleter = new FutureCompleter();
        final SettableResult cancellation = new SettableResult();
        futureCompleter.cancellationFuture = cancellation;
        CompleterFuture future = new CompleterFuture(futureCompleter);
        futureCompleter.future = future;
        futureCompleter.tag = Strings.class;
        try {
            // The frame waiter is published through callbackRef. If storing it throws, the caller
            // still gets a future, already failed with that exception.
            callbackRef.set(futureCompleter);
            futureCompleter.tag = "textureViewImpl_waitForNextFrame";
            return future;
        } catch (Exception e) {
            future.completeExceptionally(e);
            return future;
        }
    }

    public final void tryProvideSurface() {
        Size size = resolution;
        if (size != null) {
            SurfaceTexture surfaceTexture = this.surfaceTexture;
            // Nothing happens until resolution, a SurfaceTexture and a request are all present, so
            // calling this too early has no effect.
            if (surfaceTexture == null || this.config == null) {
                return;
            }
            // The buffer size follows the requested resolution, so frames written to the Surface
            // match the size the request asked for.
            surfaceTexture.setDefaultBufferSize(size.getWidth(), resolution.getHeight());
            final Surface surface = new Surface(this.surfaceTexture);
            SurfaceRequestData request = this.config;
            CompleterFuture future = FutureAdapter.create(new SurfaceFutureResolver(this, surface, (byte) 17));
            this.surfaceFuture = future;
            SurfaceReleaseTask releaseTask = new SurfaceReleaseTask(this, surface, future, request, (byte) 7);
            Executor mainExecutor = ContextExecutors.mainExecutor(textureView.getContext());
            // The release task runs on the main thread once the surface future completes.
            future.delegate.addListener(releaseTask, mainExecutor);
            surfaceProvided = true;
            notifySurfaceProvided();
        }
    }
}
