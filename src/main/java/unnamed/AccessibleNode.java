/* An accessibility node; its bounds on screen are known once it has been laid out. */
package unnamed;

public final class AccessibleNode {
    public BoundsRect bounds;

    public BoundsRect getBounds() {
        if (bounds == null) {
            throw new IllegalStateException("node has no bounds: it has not been laid out");
        }
        return bounds;
    }
}
