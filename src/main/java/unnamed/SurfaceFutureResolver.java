/* Gives a TextureViewPreview's Surface to its current request (kind 17). */
package unnamed;

import android.view.Surface;

/**
 * Gives the surface to the request the preview holds at the moment attachCompleter runs, not the
 * one it held when this resolver was built.
 */
public final class SurfaceFutureResolver {

    public final TextureViewPreview preview;
    public final Surface surface;
    public final byte kind;

    public SurfaceFutureResolver(TextureViewPreview preview, Surface surface, byte kind) {
        this.preview = preview;
        this.surface = surface;
        this.kind = kind;
    }

    // Returns the completer's tag.
    public Object attachCompleter(FutureCompleter completer) {
        // Only kind 17 is handled. Any other kind throws before the preview is read.
        switch (kind) {
            case 17 -> {
                SurfaceRequestData request = preview.config;
                request.provideSurface(surface, completer);
                // The returned text names both the request and the surface, and becomes the
                // completer's tag.
                return "provideSurface[request=" + request + " surface=" + surface + "]";
            }
            default -> throw new IllegalStateException("kind " + kind);
        }
    }
}
