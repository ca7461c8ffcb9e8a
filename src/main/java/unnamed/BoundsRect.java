/* A rectangle by its origin and size; top and bottom are its vertical edges. */
package unnamed;

public final class BoundsRect {
    public final float x;
    public final float y;
    public final float width;
    public final float height;
    public final float top;
    public final float bottom;

    public BoundsRect(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.top = y;
        this.bottom = y + height;
    }
}
