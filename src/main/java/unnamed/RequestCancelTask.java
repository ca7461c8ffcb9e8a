/* Runs when a TextureViewPreview's request is cancelled (kind 19): drops it and its completer. */
package unnamed;

public final class RequestCancelTask implements Runnable {

    public final TextureViewPreview preview;
    public final SurfaceRequestData request;
    public final byte kind;

    public RequestCancelTask(TextureViewPreview preview, SurfaceRequestData request, byte kind) {
        this.preview = preview;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 19 -> {
                // Only the request still held as the preview's current config is dropped. A task
                // for a request that has since been replaced returns here and leaves the newer
                // request and its completer alone.
                if (preview.config != request) return;
                preview.config = null;
                // The completer is taken and cleared before it is called, so the preview holds no
                // completer once it has been told the surface is done.
                SurfaceDoneListener completer = preview.completer;
                preview.completer = null;
                if (completer != null) completer.onSurfaceDone();
            }
            default -> throw new IllegalStateException("kind " + kind);
        }
    }
}
