/* A uniform-radius outline: the radius and how far each edge extends past the view so its square corners are cut off. */
package unnamed;

import java.util.Objects;

public final class Arc {
    public static final Arc EMPTY = new Arc(0.0F, 0, 0, 0, 0);
    public final float radius;
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public Arc(float radius, int left, int top, int right, int bottom) {
        this.radius = radius;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Arc)) {
            return false;
        }
        Arc arc = (Arc) o;
        return radius == arc.radius && left == arc.left && top == arc.top && right == arc.right && bottom == arc.bottom;
    }

    @Override
    public int hashCode() {
        return Objects.hash(radius, left, top, right, bottom);
    }
}
