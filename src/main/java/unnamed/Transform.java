/* Corner radii of a rectangle: top-left, top-right, bottom-right and bottom-left. */
package unnamed;

import java.util.Arrays;

/**
 * Four immutable corner radii with value equality. resolve returns either the same instance or a
 * copy scaled uniformly by scaled.
 */
public final class Transform {
    public static final Transform NONE = new Transform(0.0F, 0.0F, 0.0F, 0.0F);
    public final float topLeft;
    public final float topRight;
    public final float bottomRight;
    public final float bottomLeft;

    public Transform(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
        this.bottomLeft = bottomLeft;
    }

    /** Shrinks the radii together, as CSS does, so adjacent corners never overlap on a width x height box. */
    public Transform resolve(float width, float height) {
        // Each side gives the ratio of its length to the sum of the two radii on it, and the
        // smallest ratio, capped at 1, scales all four. For example, width 100 with top radii 80
        // and 40 gives 100/120 ≈ 0.833, so those radii become 66.7 and 33.3.
        float f = Math.min(1.0F, Math.min(fit(width, topLeft + topRight), fit(width, bottomLeft + bottomRight)));
        f = Math.min(f, Math.min(fit(height, topLeft + bottomLeft), fit(height, topRight + bottomRight)));
        // When no shrinking is needed this instance is returned. A negative factor is clamped to
        // 0.
        return f == 1.0F ? this : scaled(Math.max(f, 0.0F));
    }

    private static float fit(float side, float sum) {
        // A side whose radii sum to zero or less sets no limit.
        return sum > 0.0F ? side / sum : 1.0F;
    }

    public Transform scaled(float factor) {
        return new Transform(topLeft * factor, topRight * factor, bottomRight * factor, bottomLeft * factor);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Transform)) {
            return false;
        }
        Transform t = (Transform) o;
        return topLeft == t.topLeft && topRight == t.topRight && bottomRight == t.bottomRight && bottomLeft == t.bottomLeft;
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields, in the order that equals compares them.
        return Arrays.hashCode(new float[]{topLeft, topRight, bottomRight, bottomLeft});
    }
}
