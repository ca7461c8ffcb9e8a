/* Where a rule's shape lies on screen at one instant. */
package unnamed;

public final class Geometry {
    public final Rect2 rect;

    public Geometry(Rect2 rect) {
        this.rect = rect;
    }

    /** The shape relative to an island whose top-left corner is at (left, top). */
    public Segment offsetBy(float left, float top) {
        return new Segment(rect.left - left, rect.top - top, rect.right - left, rect.bottom - top, rect.corners);
    }
}
