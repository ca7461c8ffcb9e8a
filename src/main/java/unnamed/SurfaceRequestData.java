/*
 * A camera's request for a Surface of requestedSize. The camera side makes it, takes surface once
 * given, and calls markSurfaceDone when it no longer draws into it, or cancel to withdraw.
 */
package unnamed;

import android.util.Size;
import android.view.Surface;

public final class SurfaceRequestData {

    public final Size requestedSize;
    public final CancelSignal cancelSignal = new CancelSignal();
    public Surface surface;
    private FutureCompleter doneCompleter;
    private boolean closed;

    public SurfaceRequestData(Size requestedSize) {
        this.requestedSize = requestedSize;
    }

    // Retires the request if no Surface was given yet; true when it did.
    public synchronized boolean tryCancel() {
        if (closed || surface != null) return false;
        closed = true;
        return true;
    }

    // done completes once the camera no longer uses the Surface, at once if the request is closed.
    public void provideSurface(Surface surface, FutureCompleter done) {
        synchronized (this) {
            if (!closed && this.surface == null) {
                this.surface = surface;
                doneCompleter = done;
                return;
            }
        }
        done.set(null);
    }

    public void markSurfaceDone() {
        FutureCompleter done;
        synchronized (this) {
            closed = true;
            done = doneCompleter;
            doneCompleter = null;
        }
        if (done != null) done.set(null);
    }

    public void cancel() {
        markSurfaceDone();
        cancelSignal.future.set(null);
    }
}
