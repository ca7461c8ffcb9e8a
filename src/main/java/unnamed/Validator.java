/* Checks one corner of an outline against its two edges' extensions. */
package unnamed;

public final class Validator {
    public static final Validator INSTANCE = new Validator();

    /** A rounded corner needs both edges in place; a square corner needs one extended edge to cut it off. */
    public Boolean invoke(float corner, int edgeA, int edgeB) {
        return corner > 0.0F ? edgeA == 0 && edgeB == 0 : edgeA > 0 || edgeB > 0;
    }
}
