/*
 * An immutable list backed by an array, of which only the first length slots are used. The shared
 * EMPTY instance has length 0.
 */
package unnamed;

import java.util.Objects;

public final class RegularImmutableList extends ImmutableList {
    public static final RegularImmutableList EMPTY = new RegularImmutableList(0, new Object[0]);
    public final transient Object[] array;
    public final transient int length;

    public RegularImmutableList(int i, Object[] objArr) {
        super((byte) 0);
        this.array = objArr;
        this.length = i;
    }

    @Override
    public final int copyIntoArray(Object[] objArr) {
        Object[] objArr2 = this.array;
        int i = this.length;
        // Copies the first length elements in one arraycopy instead of one get at a time. The
        // target must have room for all of them.
        System.arraycopy(objArr2, 0, objArr, 0, i);
        return i;
    }

    @Override
    public final int getLength() {
        return this.length;
    }

    @Override
    public final int getOffset() {
        return 0;
    }

    @Override
    public final Object get(int i) {
        // The index is checked against length, not against the array size. A null slot raises
        // NullPointerException instead of being returned.
        IndexChecks.checkElementIndex(i, this.length);
        Object obj = this.array[i];
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override
    public final Object[] internalArray() {
        return this.array;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
