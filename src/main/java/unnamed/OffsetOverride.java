/* A size, in page units, that replaces an item's bounds size for its island. */
package unnamed;

public final class OffsetOverride {
    public final float x;
    public final float y;

    public OffsetOverride(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
