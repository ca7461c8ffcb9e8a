/* Layout params of a Toolbar child: its gravity and its view type (2 = expanded action view). */
package unnamed;

import android.view.Gravity;
import android.view.ViewGroup;

public final class ToolbarLayoutParams extends ViewGroup.LayoutParams {
    public int gravity = Gravity.START | Gravity.CENTER_VERTICAL;
    public int viewType;

    public ToolbarLayoutParams(int width, int height) {
        super(width, height);
    }

    public ToolbarLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }
}
