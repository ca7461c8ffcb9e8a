/*
 * Animates each dimension of a vector by the spring FloatAnimations gives it, from a start value
 * and velocity to a target.
 */
package unnamed;

public final class FloatVectorAnimationSpec implements FiniteAnimationSpec {
    public final FloatAnimations animations;

    public FloatVectorAnimationSpec(FloatAnimations animations) {
        this.animations = animations;
    }

    /**
     * Each dimension is solved as a spring moving toward zero displacement. It starts at initial
     * minus target and uses play time in seconds. For example, initial 10, target 4 and 500 ms
     * give displacement 6 and time 0.5. Callers read element 0 as displacement and element 1 as
     * velocity.
     */
    private double[] motion(int i, long playTimeNanos, AnimationVector initialValue,
            AnimationVector targetValue, AnimationVector initialVelocity) {
        return SpringSpecs.motion(animations.dampingRatio(), animations.stiffness(),
                initialValue.values[i] - targetValue.values[i], initialVelocity.values[i],
                playTimeNanos / 1e9);
    }

    /**
     * Uses the same start displacement and velocity as motion, plus this dimension's rest
     * threshold from animations.
     */
    private long durationNanos(int i, AnimationVector initialValue, AnimationVector targetValue,
            AnimationVector initialVelocity) {
        return SpringSpecs.durationNanos(animations.dampingRatio(), animations.stiffness(),
                initialValue.values[i] - targetValue.values[i], initialVelocity.values[i],
                animations.threshold(i));
    }

    @Override
    public AnimationVector getValueFromNanos(long playTimeNanos, AnimationVector initialValue,
            AnimationVector targetValue, AnimationVector initialVelocity) {
        // The vector length comes from initialValue. targetValue and initialVelocity must have at
        // least as many values, or indexing throws.
        float[] values = new float[initialValue.values.length];
        for (int i = 0; i < values.length; i++) {
            // Adds the displacement back onto the target. For example, target 4 with displacement
            // 1.5 gives 5.5. At a displacement of 0, the value is exactly the target.
            values[i] = (float) (targetValue.values[i]
                    + motion(i, playTimeNanos, initialValue, targetValue, initialVelocity)[0]);
        }
        return new AnimationVector(values);
    }

    @Override
    public AnimationVector getVelocityFromNanos(long playTimeNanos, AnimationVector initialValue,
            AnimationVector targetValue, AnimationVector initialVelocity) {
        float[] values = new float[initialValue.values.length];
        for (int i = 0; i < values.length; i++) {
            values[i] =
                    (float) motion(i, playTimeNanos, initialValue, targetValue, initialVelocity)[1];
        }
        return new AnimationVector(values);
    }

    // each dimension's velocity at the moment it comes to rest
    @Override
    public AnimationVector getEndVelocity(AnimationVector initialValue, AnimationVector targetValue,
            AnimationVector initialVelocity) {
        float[] values = new float[initialValue.values.length];
        for (int i = 0; i < values.length; i++) {
            // Evaluates each dimension at its own rest time rather than at the overall duration. A
            // dimension that settles early therefore reports its velocity at that moment.
            long end = durationNanos(i, initialValue, targetValue, initialVelocity);
            values[i] = (float) motion(i, end, initialValue, targetValue, initialVelocity)[1];
        }
        return new AnimationVector(values);
    }

    // the longest time any dimension takes to rest
    @Override
    public long getDurationNanos(AnimationVector initialValue, AnimationVector targetValue,
            AnimationVector initialVelocity) {
        // Starts at 0, so an empty vector has duration 0. For example, dimension rest times of 200
        // ms and 350 ms give 350 ms.
        long max = 0;
        for (int i = 0; i < initialValue.values.length; i++) {
            max = Math.max(max, durationNanos(i, initialValue, targetValue, initialVelocity));
        }
        return max;
    }
}
