/* A rectangle by its origin and size; top and bottom are its vertical edges, anchor its corner radii. */
package unnamed;

public final class BoundsRect {
    public final float x;
    public final float y;
    public final float width;
    public final float height;
    public final float top;
    public final float bottom;
    public final Transform anchor;

    public BoundsRect(float x, float y, float width, float height) {
        this(x, y, width, height, Transform.NONE);
    }

    public BoundsRect(float x, float y, float width, float height, Transform anchor) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.top = y;
        this.bottom = y + height;
        this.anchor = anchor;
    }

    /** The same rectangle moved to (x, y). */
    public static BoundsRect translate(BoundsRect rect, float x, float y) {
        return new BoundsRect(x, y, rect.width, rect.height, rect.anchor);
    }
}
