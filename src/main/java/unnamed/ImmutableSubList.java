/* A window of length elements on an ImmutableList, starting at offset; nothing is copied. */
package unnamed;

public final class ImmutableSubList extends ImmutableList {
    public final ImmutableList list;
    public final int offset;
    public final int length;

    public ImmutableSubList(ImmutableList list, int offset, int length) {
        super((byte) 0);
        this.list = list;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public Object get(int i) {
        IndexChecks.checkElementIndex(i, length);
        return list.get(i + offset);
    }

    @Override
    public int size() {
        return length;
    }
}
