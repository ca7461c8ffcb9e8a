/* The view that has taken a gesture over from its first target. */
package unnamed;

import android.view.View;

public final class InterceptTarget {
    public final View view;

    public InterceptTarget(View view) {
        this.view = view;
    }
}
