/* Edge extension for an outline between two adjacent corners. */
package unnamed;

public final class InterpolateUtil {

    /** An edge whose two corners are both square extends by steps; one rounded corner keeps it in place. */
    public static int lerp(float cornerA, float cornerB, int steps) {
        return cornerA > 0.0F || cornerB > 0.0F ? 0 : steps;
    }
}
