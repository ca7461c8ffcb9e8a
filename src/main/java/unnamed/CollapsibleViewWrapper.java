/* Frames a platform CollapsibleActionView so the toolbar can reach it as a CollapsibleView. */
package unnamed;

import android.view.CollapsibleActionView;
import android.view.View;
import android.widget.FrameLayout;

public final class CollapsibleViewWrapper extends FrameLayout implements CollapsibleView {
    public final CollapsibleActionView wrappedView;

    public CollapsibleViewWrapper(View view) {
        super(view.getContext());
        wrappedView = (CollapsibleActionView) view;
        addView(view);
    }
}
