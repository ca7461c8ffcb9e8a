/* A read-only ListIterator over an ImmutableList, starting at a given index. */
package unnamed;

import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * Walks an ImmutableList forward and backward from a starting index by calling get. position is
 * the index of the next element, so it sits between elements, from 0 to size. size is read once at
 * construction, and every mutator throws UnsupportedOperationException.
 */
public final class ImmutableListIterator implements ListIterator {
    public final ImmutableList list;
    public final int size;
    public int position;

    public ImmutableListIterator(ImmutableList list, int position) {
        this.list = list;
        // ImmutableList.EMPTY_ITR is built while RegularImmutableList.EMPTY may still be null (when
        // RegularImmutableList is initialised first); it then iterates nothing.
        this.size = list == null ? 0 : list.size();
        this.position = position;
    }

    @Override
    public boolean hasNext() {
        return position < size;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Reads first and then advances, so the element returned is at the old position. A
        // following previous() returns that same element.
        return list.get(position++);
    }

    @Override
    public boolean hasPrevious() {
        return position > 0;
    }

    @Override
    public Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        // Steps back before reading, so after next() returned index i, previous() returns index i
        // again and leaves position at i.
        return list.get(--position);
    }

    @Override
    public int nextIndex() {
        return position;
    }

    @Override
    public int previousIndex() {
        // At the start this is -1, since position is 0.
        return position - 1;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void set(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void add(Object element) {
        throw new UnsupportedOperationException();
    }
}
