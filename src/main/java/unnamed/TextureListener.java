/*
 * Listens to a TextureViewPreview's TextureView: keeps a texture that becomes available and offers
 * it to the request, keeps a destroyed texture the camera still draws into, and completes the
 * waitForNextFrame waiter on each frame.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

public final class TextureListener implements TextureView.SurfaceTextureListener {

    public final TextureViewPreview preview;

    public TextureListener(TextureViewPreview preview) {
        this.preview = preview;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        preview.surfaceTexture = surfaceTexture;
        // A Surface already given stays with the camera until it is done with it.
        if (preview.surfaceFuture == null) preview.tryProvideSurface();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        preview.surfaceTexture = null;
        if (preview.surfaceFuture == null) return true;
        // The camera still draws into it: keep it for a reattach, SurfaceReleaseTask frees it.
        preview.pendingSurfaceTexture = surfaceTexture;
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
        FutureCompleter waiter = (FutureCompleter) preview.callbackRef.getAndSet(null);
        if (waiter != null) waiter.set(null);
    }
}
