/* An island that may take a touch, with the axes along which a drag goes back to the web view. */
package unnamed;

import android.view.View;

public final class TouchTarget {
    public final View view;
    /** Axes (Booleans x, y) yielded even after requestDisallowInterceptTouchEvent, or null. */
    public final FloatPair forcedYield;
    public final boolean yieldsHorizontal;
    public final boolean yieldsVertical;

    public TouchTarget(View view, FloatPair forcedYield, boolean yieldsHorizontal, boolean yieldsVertical) {
        this.view = view;
        this.forcedYield = forcedYield;
        this.yieldsHorizontal = yieldsHorizontal;
        this.yieldsVertical = yieldsVertical;
    }
}
