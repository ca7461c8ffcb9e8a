/* The shared spring for a damping ratio of 1 and a stiffness of 1500 without a threshold. */
package unnamed;

public final class SpringAnimationDefaults {
    public static final FloatAnimations DEFAULT = new DelegateProxy(1.0F, 1500.0F);

    private SpringAnimationDefaults() {
    }
}
