/*
 * Damped spring motion: displacement and velocity at a time for a spring of a damping ratio and
 * stiffness (natural frequency sqrt(stiffness)), and the time until it rests within a threshold.
 */
package unnamed;

public final class SpringSpecs {
    // stability flags of the spring specs (0: stable)
    public static final int stableFlags = 0;

    private SpringSpecs() {
    }

    // {displacement, velocity} at time t (seconds), starting from displacement x0 and velocity v0
    public static double[] motion(double dampingRatio, double stiffness, double x0, double v0,
            double t) {
        double omega = Math.sqrt(stiffness);
        if (dampingRatio > 1) {
            double root = omega * Math.sqrt(dampingRatio * dampingRatio - 1);
            double gammaPlus = -dampingRatio * omega + root;
            double gammaMinus = -dampingRatio * omega - root;
            double b = (gammaMinus * x0 - v0) / (gammaMinus - gammaPlus);
            double a = x0 - b;
            double ea = Math.exp(gammaMinus * t);
            double eb = Math.exp(gammaPlus * t);
            return new double[] {a * ea + b * eb, a * gammaMinus * ea + b * gammaPlus * eb};
        }
        if (dampingRatio == 1) {
            double b = v0 + omega * x0;
            double e = Math.exp(-omega * t);
            double x = (x0 + b * t) * e;
            return new double[] {x, b * e - omega * x};
        }
        double damped = omega * Math.sqrt(1 - dampingRatio * dampingRatio);
        double sinCoeff = (dampingRatio * omega * x0 + v0) / damped;
        double e = Math.exp(-dampingRatio * omega * t);
        double cos = Math.cos(damped * t);
        double sin = Math.sin(damped * t);
        double x = e * (x0 * cos + sinCoeff * sin);
        double v = -dampingRatio * omega * x + e * damped * (sinCoeff * cos - x0 * sin);
        return new double[] {x, v};
    }

    // First millisecond at which the spring's amplitude sqrt(x^2 + v^2 / stiffness), which never
    // grows under damping, falls below threshold; an undamped spring never rests.
    public static long durationNanos(double dampingRatio, double stiffness, double x0, double v0,
            double threshold) {
        if (dampingRatio <= 0 && x0 * x0 + v0 * v0 / stiffness >= threshold * threshold) {
            return Long.MAX_VALUE;
        }
        long millis = 0;
        while (true) {
            double[] m = motion(dampingRatio, stiffness, x0, v0, millis / 1000.0);
            if (m[0] * m[0] + m[1] * m[1] / stiffness < threshold * threshold) {
                return millis * 1_000_000L;
            }
            millis++;
        }
    }
}
