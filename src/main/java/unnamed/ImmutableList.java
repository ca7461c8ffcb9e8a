/*
 * A read-only, random-access list built on get and size alone: searching, equality, hashing,
 * iterators and sub-lists all come from those two, and every mutating List method throws
 * UnsupportedOperationException. Subclasses such as RegularImmutableList supply the storage.
 * Sub-lists wrap this list with a start and a length instead of copying it, and every empty list
 * shares one iterator.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ImmutableList extends BaseImmutableCollection implements List, RandomAccess {
    public static final ImmutableListIterator EMPTY_ITR = new ImmutableListIterator(RegularImmutableList.EMPTY, 0);

    public ImmutableList(byte b) {
        super(b);
    }

    @Override
    public final void add(int i, Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int copyIntoArray(Object[] target) {
        // Copies the elements one by one through get. The target array must have at least size()
        // slots, and the return value is the number of elements written.
        int size = size();
        for (int i = 0; i < size; i++) {
            target[i] = get(i);
        }
        return size;
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) >= 0;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference is equal at once. Anything that is not a List, or has a different
        // size, is unequal.
        if (obj != this) {
            if (obj instanceof List) {
                List list = (List) obj;
                int size = size();
                if (size == list.size()) {
                    // Random-access lists are compared by index. Other lists are walked with two
                    // iterators in step, and the final hasNext check catches a list that holds
                    // more elements than its size reported.
                    if (list instanceof RandomAccess) {
                        for (int i = 0; i < size; i++) {
                            Object element = get(i);
                            Object otherElement = list.get(i);
                            // Two elements match if they are the same reference or if equals says
                            // so.
                            if (element != otherElement && (element == null || !element.equals(otherElement))) {
                                return false;
                            }
                        }
                        return true;
                    }
                    ImmutableListIterator thisIterator = listIterator(0);
                    Iterator it = list.iterator();
                    while (thisIterator.hasNext()) {
                        if (!it.hasNext()) {
                            return false;
                        }
                        Object element = thisIterator.next();
                        Object otherElement = it.next();
                        if (element != otherElement && (element == null || !element.equals(otherElement))) {
                            return false;
                        }
                    }
                    return !it.hasNext();
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int size = size();
        // Uses the List hash formula: start at 1, then for each element multiply by 31 and add its
        // hash, so a one-element list [a] hashes to 31 + a.hashCode().
        int hash = 1;
        for (int i = 0; i < size; i++) {
            hash = (hash * 31) + get(i).hashCode();
        }
        return hash;
    }

    @Override
    public final int indexOf(Object obj) {
        // A null query never matches, so indexOf(null) is always -1 and contains(null) is always
        // false.
        if (obj == null) {
            return -1;
        }
        int size = size();
        for (int i = 0; i < size; i++) {
            if (obj.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public ImmutableList subList(int fromIndex, int toIndex) {
        IndexChecks.checkPositionIndexes(fromIndex, toIndex, size());
        // Example: subList(0, size()) returns this list itself, subList(2, 2) returns the shared
        // empty list, and subList(1, 4) wraps three elements starting at index 1.
        int length = toIndex - fromIndex;
        return length == size() ? this : length == 0 ? RegularImmutableList.EMPTY : new ImmutableSubList(this, fromIndex, length);
    }

    @Override
    public final ImmutableListIterator listIterator(int i) {
        // The index may equal size(), which places the iterator at the end. An empty list gets the
        // shared EMPTY_ITR and nothing new is created.
        IndexChecks.checkPositionIndex(i, size());
        return isEmpty() ? EMPTY_ITR : new ImmutableListIterator(this, i);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj == null) {
            return -1;
        }
        // Scans from the end, so the last match wins.
        for (int i = size() - 1; i >= 0; i--) {
            if (obj.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final Object remove(int i) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object set(int i, Object obj) {
        throw new UnsupportedOperationException();
    }
}
