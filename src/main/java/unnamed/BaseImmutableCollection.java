/*
 * The read-only Collection under ImmutableList: toArray goes through copyIntoArray, and every
 * mutating method throws UnsupportedOperationException.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.AbstractCollection;
import java.util.Collection;

public abstract class BaseImmutableCollection extends AbstractCollection {

    public BaseImmutableCollection(byte b) {
    }

    /**
     * Fills target from index 0; both toArray methods rely on it writing exactly size() slots and
     * ignore the int it returns.
     */
    public abstract int copyIntoArray(Object[] target);

    // Subclasses backed by an array expose it with its used window; others have none.
    public Object[] internalArray() {
        return null;
    }

    /**
     * Only meaningful when internalArray is non-null; the base class throws, so callers must check
     * internalArray first.
     */
    public int getOffset() {
        throw new UnsupportedOperationException();
    }

    public int getLength() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isEmpty() {
        return size() == 0;
    }

    @Override
    public final Object[] toArray() {
        Object[] array = new Object[size()];
        copyIntoArray(array);
        return array;
    }

    @Override
    public final Object[] toArray(Object[] array) {
        // Follows the Collection.toArray(T[]) contract. Example: size 3 with a length-2 array
        // allocates a new length-3 array of the same component type; with a length-5 array the
        // elements fill slots 0 to 2, slot 3 is set to null and slot 4 keeps its old value.
        int size = size();
        if (array.length < size) {
            array = (Object[]) Array.newInstance(array.getClass().getComponentType(), size);
        } else if (array.length > size) {
            array[size] = null;
        }
        copyIntoArray(array);
        return array;
    }

    /**
     * All mutators are final, so no subclass can reopen mutation through these entry points.
     */
    @Override
    public final boolean add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }
}
