/* Runs a callback once a frame, with the frame clock's time, while started. */
package unnamed;

import android.view.Choreographer;

public final class VisualStateGate implements Choreographer.FrameCallback {
    public final FrameClock frameClock;
    public final ViewCallback callback;
    /**
     * Lets start and stop act only on a change of state, so the frame callback is never posted
     * twice; a frame that arrives after stop is dropped.
     */
    private boolean running;

    public VisualStateGate(FrameClock frameClock, ViewCallback callback) {
        this.frameClock = frameClock;
        this.callback = callback;
    }

    public void start() {
        if (!running) {
            running = true;
            Choreographer.getInstance().postFrameCallback(this);
        }
    }

    public void stop() {
        if (running) {
            running = false;
            Choreographer.getInstance().removeFrameCallback(this);
        }
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        if (!running) {
            return;
        }
        // Passes the frame clock's time rather than the Choreographer's frameTimeNanos.
        callback.invoke(frameClock.nowMillis());
        // Read again because the callback re-evaluates the gate and may stop it; posting then
        // would keep frames coming.
        if (running) {
            Choreographer.getInstance().postFrameCallback(this);
        }
    }
}
