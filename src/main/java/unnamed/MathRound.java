/* Rounding of floats and doubles to the nearest int. */
package unnamed;

public final class MathRound {

    public static int roundFloat(float value) {
        return Math.round(value);
    }

    public static int round(double value) {
        return (int) Math.round(value);
    }
}
