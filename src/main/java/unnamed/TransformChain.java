/* The transforms a scroll container sits under, outermost first, in page units. */
package unnamed;

import java.util.List;

public final class TransformChain {
    public final List<AffineMatrix> matrices;

    public TransformChain(List<AffineMatrix> matrices) {
        this.matrices = matrices;
    }

    /** The combined matrix, or null when there is no transform. */
    public AffineMatrix toMatrix() {
        AffineMatrix result = null;
        for (AffineMatrix m : matrices) {
            result = result == null ? m : result.times(m);
        }
        return result;
    }
}
