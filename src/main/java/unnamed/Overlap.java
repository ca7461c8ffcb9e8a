/* Whether an island's rect is on screen: overlapping every clip rect and near the viewport. */
package unnamed;

import java.util.List;

public final class Overlap {

    public static boolean intersects(Rect2 rect, List clips, Rect2 viewport, float margin) {
        if (!(rect.left < viewport.right + margin && viewport.left - margin < rect.right
                && rect.top < viewport.bottom + margin && viewport.top - margin < rect.bottom)) {
            return false;
        }
        for (Object clipObject : clips) {
            Rect2 clip = (Rect2) clipObject;
            if (!(rect.left < clip.right && clip.left < rect.right && rect.top < clip.bottom && clip.top < rect.bottom)) {
                return false;
            }
        }
        return true;
    }
}
