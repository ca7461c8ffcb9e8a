/*
 * Base of a camera preview backend: a view inside the container that shows the frames of the
 * Surface it gives to the current surface request, at resolution.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.Size;
import android.view.View;
import android.widget.FrameLayout;

public abstract class PreviewBackend {

    public final FrameLayout container;
    public final PreviewLayoutHost host;
    public Size resolution;
    public boolean surfaceProvided;

    public PreviewBackend(FrameLayout container, PreviewLayoutHost host) {
        this.container = container;
        this.host = host;
    }

    public abstract View previewView();

    public abstract Bitmap previewBitmap();

    public abstract void onAttached();

    public abstract void onDetached();

    public abstract void onSurfaceRequested(SurfaceRequestData config, SurfaceDoneListener completer);

    public abstract PendingResult waitForNextFrame();

    public void notifySurfaceProvided() {
        View preview = previewView();
        if (preview != null) host.onSurfaceProvided(preview, resolution);
    }
}
