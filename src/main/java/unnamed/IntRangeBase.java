/* An arithmetic progression of ints from first to last by step. */
package unnamed;

import java.util.Iterator;

public abstract class IntRangeBase implements Iterable<Integer> {
    public final int first;
    public final int last;
    public final int step;

    protected IntRangeBase(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new IntRangeIterator(first, last, step);
    }
}
