/* Colour channel helpers. */
package unnamed;

public final class ColorUtil {

    /**
     * Example: clamp(300, 0, 255) returns 255 and clamp(-5, 0, 255) returns 0.
     */
    public static int clamp(int value, int min, int max) {
        return value < min ? min : Math.min(value, max);
    }
}
