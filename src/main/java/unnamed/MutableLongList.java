/* A growable list of primitive longs: content holds the values, the first size of them in use. */
package unnamed;

public final class MutableLongList {
    public long[] content;
    public int size;

    public MutableLongList(int capacity) {
        content = new long[capacity];
    }
}
