/* Base of the accessibility text iterators: the text being traversed and the ranges handed out. */
package unnamed;

public abstract class TextSegmentIterator {
    public String text;

    public String getText() {
        if (text == null) {
            ObjectUtil.throwUninitialized("text");
        }
        return text;
    }

    public abstract int[] getPreviousWordBoundaries(int offset);

    public abstract int[] getNextWordBoundaries(int offset);

    /* The range [start, end) as a pair, or null when it is empty. */
    protected final int[] getRange(int start, int end) {
        if (start < 0 || start >= end) {
            return null;
        }
        return new int[] {start, end};
    }
}
