/* Keeps the target of the current gesture: set on the down, replaced by an interceptor, dropped at the end. */
package unnamed;

import android.view.View;

public final class TouchRouter {
    public View target;
    public InterceptTarget interceptor;
    private boolean active;

    public DispatchResult route(TouchAction action, View view) {
        if (action == TouchAction.DOWN) {
            target = view;
            interceptor = null;
            active = true;
            return new DispatchResult(view, true);
        }
        View current = interceptor != null ? interceptor.view : target;
        boolean handled = active;
        if (action == TouchAction.UP || action == TouchAction.CANCEL) {
            target = null;
            interceptor = null;
            active = false;
        }
        return new DispatchResult(current, handled);
    }
}
