/* Array copying in Kotlin's copyInto order: source, destination, destination offset, start, end. */
package unnamed;

public final class ArrayCopies {
    private ArrayCopies() {
    }

    // copies source[start, end) to destination from destinationOffset; overlapping ranges are safe
    public static long[] copyInto(long[] source, long[] destination, int destinationOffset,
            int start, int end) {
        System.arraycopy(source, start, destination, destinationOffset, end - start);
        return destination;
    }
}
