/* A page element that moves or fades islands: base opacity, keyframes, and the rest point it holds while following the pointer. */
package unnamed;

import android.graphics.PointF;

import java.util.ArrayList;

public final class ElementInfo {
    public final float opacity;
    public final ArrayList keyframes;
    /** Where the element rests in page units when it follows the pointer; null when it does not. */
    public final PointF pointerSource;

    public ElementInfo(float opacity, ArrayList keyframes, PointF pointerSource) {
        this.opacity = opacity;
        this.keyframes = keyframes;
        this.pointerSource = pointerSource;
    }
}
