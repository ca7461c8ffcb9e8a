/*
 * Checks the equality, hashing and text form of small value types: LayoutSnapshot, InputSource and
 * AbsoluteCornerSize. Also checks that IdentityLongScale returns longs unchanged.
 */
package unnamed;

import static org.junit.Assert.*;

import android.graphics.RectF;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ValueClassesTest {

    @Test
    public void layoutSnapshotComparesAllThreeFields() {
        ArrayList order = new ArrayList<>(Arrays.asList("top", "list"));
        ArrayList entries = new ArrayList<>(Arrays.asList(1, 2));
        LayoutSnapshot a = new LayoutSnapshot("#fff", order, entries);
        // Copies of the lists make b equal to a by content, not by sharing the same list objects.
        LayoutSnapshot b = new LayoutSnapshot("#fff", new ArrayList<>(order), new ArrayList<>(entries));
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        assertNotEquals(a, new LayoutSnapshot(null, order, entries));
        // A null colour adds 0, so the hash is (0 * 31 + order.hashCode()) * 31 +
        // entries.hashCode(), which works out to order * 31 + entries.
        assertEquals(order.hashCode() * 31 + entries.hashCode(), new LayoutSnapshot(null, order, entries).hashCode());
        assertEquals("Snapshot(canvasColor=#fff, order=[top, list], entries=[1, 2])", a.toString());
    }

    @Test
    public void inputSourceByCode() {
        // Equality and hash follow the code alone, with code 2 hashing to 2; toString maps 1 to
        // Touch, 2 to Keyboard, and another code such as 7 to Error.
        assertEquals(new InputSource(1), new InputSource(1));
        assertNotEquals(new InputSource(1), new InputSource(2));
        assertEquals(2, new InputSource(2).hashCode());
        assertEquals("Touch", new InputSource(1).toString());
        assertEquals("Keyboard", new InputSource(2).toString());
        assertEquals("Error", new InputSource(7).toString());
    }

    @Test
    public void absoluteCornerSizeIgnoresBounds() {
        CornerSizing size = new AbsoluteCornerSize(8f);
        // The rectangle is ignored: a 100x50 bound still gives 8.
        assertEquals(8f, size.getCornerSize(new RectF(0, 0, 100, 50)), 0f);
        assertEquals(size, new AbsoluteCornerSize(8f));
        assertEquals(size.hashCode(), new AbsoluteCornerSize(8f).hashCode());
        assertNotEquals(size, new AbsoluteCornerSize(4f));
        // Two NaN sizes are unequal, so equals compares the floats as primitives, under which NaN
        // differs from itself.
        assertNotEquals(new AbsoluteCornerSize(Float.NaN), new AbsoluteCornerSize(Float.NaN));
    }

    @Test
    public void identityLongScaleKeepsValues() {
        // Neither the null arguments nor 100 change what transformLong returns.
        LongScaleBase scale = new IdentityLongScale(null, null, 100);
        assertEquals(5L, scale.transformLong(5L));
    }
}
