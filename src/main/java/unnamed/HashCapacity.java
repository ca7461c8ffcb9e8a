/* The hash map capacity that holds a given number of entries without rehashing. */
package unnamed;

public final class HashCapacity {

    public static int of(int expectedSize) {
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        return expectedSize < (1 << 30) ? (int) (expectedSize / 0.75F + 1.0F) : Integer.MAX_VALUE;
    }
}
