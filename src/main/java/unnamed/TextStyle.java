/* A colour with alpha 0-1 and channels 0-255. */
package unnamed;

/**
 * An immutable colour value. No range is checked, and it has no equals of its own, so two
 * instances compare by identity.
 */
public final class TextStyle {
    public final float alpha;
    public final int red;
    public final int green;
    public final int blue;

    public TextStyle(float alpha, int red, int green, int blue) {
        this.alpha = alpha;
        this.red = red;
        this.green = green;
        this.blue = blue;
    }
}
