/*
 * A camera control's activity: while inactive, a session update is deferred (updatePending);
 * pendingCompleter waits for the control's latest update to reach the session.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ControlActivation {

    public final CameraControlCore cameraControl;
    public final Executor executor;
    public boolean active;
    public boolean updatePending;
    public FutureCompleter pendingCompleter;

    public ControlActivation(CameraControlCore cameraControl, Executor executor) {
        this.cameraControl = cameraControl;
        this.executor = executor;
    }
}
