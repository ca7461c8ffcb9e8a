/*
 * Exercises an immutable list backed by an array and a size, where only the first size slots
 * belong to the list. The tests check that reads, searches, equality and hashing match an ordinary
 * List, that sub-lists and list iterators respect the size rather than the array length, and that
 * every mutator, including an iterator's remove, throws UnsupportedOperationException.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImmutableListTest {
    // Five slots, four used: the last slot lies outside the list.
    private final RegularImmutableList list = new RegularImmutableList(4, new Object[]{"a", "b", "c", "a", "x"});

    @Test
    public void readsSearchesAndComparesLikeAList() {
        assertEquals("c", list.get(2));
        assertEquals(Arrays.asList("a", "b", "c", "a"), list);
        // Equality is element by element against any List implementation, not only the same class.
        assertTrue(list.equals(new LinkedList<>(Arrays.asList("a", "b", "c", "a"))));
        assertFalse(list.equals(new LinkedList<>(Arrays.asList("a", "b", "c", "x"))));
        assertEquals(Arrays.asList("a", "b", "c", "a").hashCode(), list.hashCode());
        assertEquals(0, list.indexOf("a"));
        assertEquals(3, list.lastIndexOf("a"));
        assertEquals(-1, list.indexOf(null));
        assertTrue(list.contains("b"));
        assertArrayEquals(new Object[]{"a", "b", "c", "a"}, list.toArray());
        // The array holds "x" at index 4, but that slot lies past the size, so get must refuse it.
        assertThrows(IndexOutOfBoundsException.class, () -> list.get(4));
    }

    @Test
    public void subListsAndIterators() {
        // A full-range sub-list returns the list itself, and an empty range returns the shared
        // EMPTY instance rather than a new object.
        assertSame(list, list.subList(0, 4));
        assertSame(RegularImmutableList.EMPTY, list.subList(2, 2));
        List window = list.subList(1, 3);
        assertEquals(Arrays.asList("b", "c"), window);
        IndexOutOfBoundsException e = assertThrows(IndexOutOfBoundsException.class, () -> window.get(2));
        // The bound is the window's size of 2, not the backing array, which still has slots at
        // that offset.
        assertTrue(e.getMessage(), e.getMessage().contains("2") && e.getMessage().contains("size 2"));
        assertThrows(IndexOutOfBoundsException.class, () -> list.subList(3, 5));

        // The iterator starts before index 3; after one next and two previous calls it sits before
        // index 2.
        ListIterator it = list.listIterator(3);
        assertEquals("a", it.next());
        assertFalse(it.hasNext());
        assertEquals("a", it.previous());
        assertEquals("c", it.previous());
        assertEquals(2, it.nextIndex());
        assertSame(ImmutableList.EMPTY_ITR, RegularImmutableList.EMPTY.listIterator());
        // A start of 5 exceeds size 4 even though the array has five slots.
        assertThrows(IndexOutOfBoundsException.class, () -> list.listIterator(5));
    }

    @Test
    public void refusesMutation() {
        assertThrows(UnsupportedOperationException.class, () -> list.add("d"));
        assertThrows(UnsupportedOperationException.class, () -> list.set(0, "d"));
        assertThrows(UnsupportedOperationException.class, () -> list.remove(0));
        assertThrows(UnsupportedOperationException.class, () -> list.clear());
        assertThrows(UnsupportedOperationException.class, () -> list.addAll(Arrays.asList("d")));
        assertThrows(UnsupportedOperationException.class, () -> list.iterator().remove());
    }
}
