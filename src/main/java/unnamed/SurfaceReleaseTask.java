/*
 * Runs once the camera is done with a TextureViewPreview's Surface (kind 7): releases it, ends its
 * request, frees a texture kept after its view was destroyed, and offers the texture held now to a
 * newer request that came meanwhile.
 */
package unnamed;

import android.view.Surface;

public final class SurfaceReleaseTask implements Runnable {

    public final TextureViewPreview preview;
    public final Surface surface;
    public final CompleterFuture future;
    public final SurfaceRequestData request;
    public final byte kind;

    public SurfaceReleaseTask(TextureViewPreview preview, Surface surface, CompleterFuture future,
            SurfaceRequestData request, byte kind) {
        this.preview = preview;
        this.surface = surface;
        this.future = future;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 7 -> {
                surface.release();
                if (preview.surfaceFuture == future) preview.surfaceFuture = null;
                if (preview.config == request) {
                    preview.config = null;
                    SurfaceDoneListener completer = preview.completer;
                    preview.completer = null;
                    if (completer != null) completer.onSurfaceDone();
                }
                if (preview.pendingSurfaceTexture != null) {
                    preview.pendingSurfaceTexture.release();
                    preview.pendingSurfaceTexture = null;
                }
                if (preview.surfaceFuture == null) preview.tryProvideSurface();
            }
            default -> throw new IllegalStateException("kind " + kind);
        }
    }
}
