/*
 * Two roles, by constructor: the registration of a one-off location update request (its client,
 * listener holder and the caller's source), or the splash delegate installed on an activity.
 */
package unnamed;

import android.app.Activity;
import android.util.TypedValue;

public class DelegateImpl {
    public final LocationClient client;
    public final ListenerHolder holder;
    public final TaskCompletionSource source;
    public final Activity activity;

    public DelegateImpl(LocationClient client, ListenerHolder holder, TaskCompletionSource source) {
        this.client = client;
        this.holder = holder;
        this.source = source;
        this.activity = null;
    }

    public DelegateImpl(Activity activity) {
        this.client = null;
        this.holder = null;
        this.source = null;
        this.activity = activity;
    }

    // Before API 31 the app draws its own starting screen: the theme's window background.
    public void install() {
        TypedValue value = new TypedValue();
        if (activity.getTheme().resolveAttribute(android.R.attr.windowBackground, value, true)
                && value.resourceId != 0) {
            activity.getWindow().setBackgroundDrawableResource(value.resourceId);
        }
    }
}
