/* The base of an island view: a frame the overlay positions and names for transitions. */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class PageViewBase extends FrameLayout {

    protected PageViewBase(Context context) {
        super(context);
    }

    public void setHostTransitionName(String name) {
        setTransitionName(name);
    }
}
