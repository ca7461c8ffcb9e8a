/* A closed range of ints, first to last inclusive. */
package unnamed;

public final class IntRange extends IntRangeBase {

    public IntRange(int first, int last, int step) {
        super(first, last, step);
    }
}
