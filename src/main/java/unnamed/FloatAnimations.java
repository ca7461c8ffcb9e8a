/*
 * The spring each dimension of a FloatVectorAnimationSpec follows: its damping ratio, stiffness
 * and rest threshold.
 */
package unnamed;

public interface FloatAnimations {
    float dampingRatio();

    float stiffness();

    // how close to the target dimension index must come to count as at rest
    float threshold(int index);
}
