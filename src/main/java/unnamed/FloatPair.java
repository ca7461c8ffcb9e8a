/* A pair of two values, compared by both. */
package unnamed;

import java.util.Objects;

public final class FloatPair {
    public final Object first;
    public final Object second;

    public FloatPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object o) {
        // Equal only to another FloatPair whose two fields each match by ObjectUtil.equal. Order
        // counts, so (a, b) does not equal (b, a).
        return o instanceof FloatPair && ObjectUtil.equal(first, ((FloatPair) o).first)
                && ObjectUtil.equal(second, ((FloatPair) o).second);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields in the same order that equals compares.
        return Objects.hash(first, second);
    }
}
