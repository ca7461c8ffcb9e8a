/* Index checks for lists, throwing IndexOutOfBoundsException that names the index and the size. */
package unnamed;

public final class IndexChecks {

    public static void checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index " + index + " out of range for size " + size);
        }
    }

    // A position lies between elements, so it may also equal size.
    public static void checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("position " + index + " out of range for size " + size);
        }
    }

    public static void checkPositionIndexes(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException("positions " + start + " to " + end + " out of range for size " + size);
        }
    }
}
