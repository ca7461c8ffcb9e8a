/* A shape in island-local pixels: a rectangle with corner radii, or the paths in it when there are any. */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

import java.util.List;

public final class Segment {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public final Transform corners;
    /** Paths relative to the segment's top-left corner; empty means the rounded rectangle itself. */
    public final List paths;

    public Segment(float left, float top, float right, float bottom, Transform corners) {
        this(left, top, right, bottom, corners, EmptyList.INSTANCE);
    }

    public Segment(float left, float top, float right, float bottom, Transform corners, List paths) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.corners = corners;
        this.paths = paths;
    }

    public Path toPath() {
        Path path = new Path();
        if (paths.isEmpty()) {
            Transform c = corners != null ? corners : Transform.NONE;
            path.addRoundRect(new RectF(left, top, right, bottom), new float[]{c.topLeft, c.topLeft, c.topRight, c.topRight,
                    c.bottomRight, c.bottomRight, c.bottomLeft, c.bottomLeft}, Path.Direction.CW);
        } else {
            for (Object part : paths) {
                path.addPath((Path) part, left, top);
            }
        }
        return path;
    }
}
