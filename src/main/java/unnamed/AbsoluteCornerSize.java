/*
 * Gives a fixed corner size that ignores the bounds passed in. Equality and hashing depend only on
 * that float value.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

/**
 * A corner size that is the same for any bounds.
 */
public final class AbsoluteCornerSize implements CornerSizing {
    public final float value;

    public AbsoluteCornerSize(float value) {
        this.value = value;
    }

    @Override
    public final float getCornerSize(RectF bounds) {
        return value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AbsoluteCornerSize)) {
            return false;
        }
        AbsoluteCornerSize that = (AbsoluteCornerSize) o;
        // The floats are compared with ==, so two instances that both hold NaN are never equal.
        return this.value == that.value;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{value});
    }
}
