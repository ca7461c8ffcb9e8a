/* A screen rectangle by its edges, with corner radii. */
package unnamed;

public final class Rect2 {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public final Transform corners;

    public Rect2(float left, float top, float right, float bottom, Transform corners) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.corners = corners;
    }

    /** Copies the rectangle; bit i of mask set keeps field i (left, top, right, bottom, corners). */
    public static Rect2 copyOf(Rect2 rect, float left, float top, float right, float bottom, int mask) {
        return new Rect2((mask & 1) != 0 ? rect.left : left, (mask & 2) != 0 ? rect.top : top,
                (mask & 4) != 0 ? rect.right : right, (mask & 8) != 0 ? rect.bottom : bottom, rect.corners);
    }

    /** Whether the point lies inside; the parts the corners round off count as outside. */
    public boolean contains(float x, float y) {
        if (!(x >= left && x < right && y >= top && y < bottom)) {
            return false;
        }
        Transform c = corners;
        return c == null || (inCorner(x, y, left + c.topLeft, top + c.topLeft, c.topLeft, x < left + c.topLeft && y < top + c.topLeft)
                && inCorner(x, y, right - c.topRight, top + c.topRight, c.topRight, x > right - c.topRight && y < top + c.topRight)
                && inCorner(x, y, right - c.bottomRight, bottom - c.bottomRight, c.bottomRight, x > right - c.bottomRight && y > bottom - c.bottomRight)
                && inCorner(x, y, left + c.bottomLeft, bottom - c.bottomLeft, c.bottomLeft, x < left + c.bottomLeft && y > bottom - c.bottomLeft));
    }

    private static boolean inCorner(float x, float y, float cx, float cy, float r, boolean inBox) {
        return !inBox || (x - cx) * (x - cx) + (y - cy) * (y - cy) <= r * r;
    }

    public Rect2 intersect(Rect2 other) {
        return new Rect2(Math.max(left, other.left), Math.max(top, other.top), Math.min(right, other.right),
                Math.min(bottom, other.bottom), corners);
    }
}
