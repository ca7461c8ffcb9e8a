/* One spring for every dimension, resting within that dimension's own visibility threshold. */
package unnamed;

/**
 * Supplies spring parameters through FloatAnimations. The damping ratio and stiffness are shared
 * by every dimension, while threshold(index) reads that dimension's entry from the visibility
 * vector.
 */
public final class ThresholdSpringAnimations implements FloatAnimations {
    public final float dampingRatio;
    public final float stiffness;
    public final AnimationVector visibilityThreshold;

    public ThresholdSpringAnimations(float dampingRatio, float stiffness,
            AnimationVector visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }

    @Override
    public float dampingRatio() {
        return dampingRatio;
    }

    @Override
    public float stiffness() {
        return stiffness;
    }

    @Override
    public float threshold(int index) {
        // An index past the vector's values throws ArrayIndexOutOfBoundsException.
        return visibilityThreshold.values[index];
    }
}
