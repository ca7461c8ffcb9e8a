/* The size of a shape's corner, worked out from the shape's bounds. */
package unnamed;

import android.graphics.RectF;

public interface CornerSizing {
    float getCornerSize(RectF bounds);
}
