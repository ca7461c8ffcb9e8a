/* An island's placement: its screen rect, and the matrix from its local page units to pixels from the rect's top-left corner. */
package unnamed;

import android.graphics.PointF;

public final class GeomResult {
    public final Rect2 rect;
    public final AffineMatrix matrix;
    public final PointF origin;
    public final float extentX;
    public final float extentY;
    /** Corner radii in local page units. */
    public final Transform radius;

    public GeomResult(Rect2 rect, AffineMatrix matrix, float extentX, float extentY, Transform radius) {
        this.rect = rect;
        this.matrix = matrix;
        this.origin = new PointF(rect.left, rect.top);
        this.extentX = extentX;
        this.extentY = extentY;
        this.radius = radius;
    }
}
