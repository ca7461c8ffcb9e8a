/* An island gesture that may still go back to the web view: its target, the saved down event and whether the island disallowed that. */
package unnamed;

import android.view.MotionEvent;

public final class PendingTouch {
    public final TouchTarget target;
    public final MotionEvent downEvent;
    public boolean disallowIntercept;

    public PendingTouch(TouchTarget target, MotionEvent downEvent) {
        this.target = target;
        this.downEvent = downEvent;
    }
}
