/*
 * Checks the ranges that TextAccessibilityDelegate returns from getPreviousWordBoundaries (a page
 * forward) and getNextWordBoundaries (a page back). The text is laid out by a real
 * ParagraphsLayout inside a node with fixed bounds. Edge cases cover the text's end, empty text, a
 * node without bounds and fields left unset.
 */
package unnamed;

import static org.junit.Assert.*;

import android.graphics.Paint;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextAccessibilityDelegateTest {
    // At width 10 (Robolectric measures a character as 1) and line height 10 the lines start at
    // 0, 10 | 20, 30 | 35 with tops 0, 10, 20, 30, 40; the text is 44 long.
    static final String TEXT = "aaaa bbbb cccc dddd\neeee ffff gggg\nhhhh iiii";
    TextAccessibilityDelegate delegate;

    /**
     * Builds a delegate whose layout, node and bounds are set by hand, so each test can null out
     * one of them.
     */
    static TextAccessibilityDelegate delegate(String text) {
        TextAccessibilityDelegate d = new TextAccessibilityDelegate();
        d.text = text;
        d.layoutResult = new LayoutResult(new ParagraphsLayout(text, new Paint(), 10, 10));
        d.node = new AccessibleNode();
        d.node.bounds = new BoundsRect(0, 100, 50, 25);
        return d;
    }

    @Before
    public void setUp() {
        delegate = delegate(TEXT);
    }

    @Test
    public void pageForwardCoversTheLinesAboveThePageBelow() {
        // From offset 0 the range ends at 19, the end of the first paragraph's second line, just
        // before its newline.
        assertArrayEquals(new int[] {0, 19}, delegate.getPreviousWordBoundaries(0));
    }

    @Test
    public void pageForwardEdges() {
        // A page reaching past the last line runs to the end of the text.
        assertArrayEquals(new int[] {22, 44}, delegate.getPreviousWordBoundaries(22));
        // At offset 44, the end of the text, there is nothing left to page over, so the result is
        // null, and the same holds for empty text.
        assertNull(delegate.getPreviousWordBoundaries(44));
        assertNull(delegate("").getPreviousWordBoundaries(0));
    }

    @Test
    public void pageBackStartsAtTheLineAPageAbove() {
        // From 30, the start of the line with top 30, the page back starts at offset 0 and ends at
        // 30.
        assertArrayEquals(new int[] {0, 30}, delegate.getNextWordBoundaries(30));
    }

    @Test
    public void pageBackEdges() {
        // At the text's end the start moves down from line 1 to line 2.
        assertArrayEquals(new int[] {20, 44}, delegate.getNextWordBoundaries(44));
        // From 12, inside the second line, the start is clamped to 0 and the range ends at the
        // offset itself; from 0 there is nothing before, so the result is null.
        assertArrayEquals(new int[] {0, 12}, delegate.getNextWordBoundaries(12));
        assertNull(delegate.getNextWordBoundaries(0));
        assertNull(delegate("").getNextWordBoundaries(3));
    }

    @Test
    public void nodeWithoutBoundsGivesNoRange() {
        // Without bounds both directions return null, even at offsets that gave ranges above.
        delegate.node.bounds = null;
        assertNull(delegate.getPreviousWordBoundaries(0));
        assertNull(delegate.getNextWordBoundaries(30));
    }

    @Test
    public void unsetNodeOrLayoutIsReportedByName() {
        // getNextWordBoundaries is called while node is still set, so only the missing
        // layoutResult can be the field named in the message.
        delegate.layoutResult = null;
        RuntimeException e = assertThrows(RuntimeException.class, () -> delegate.getNextWordBoundaries(30));
        assertTrue(e.getMessage().contains("layoutResult"));
        delegate.node = null;
        e = assertThrows(RuntimeException.class, () -> delegate.getPreviousWordBoundaries(0));
        assertTrue(e.getMessage().contains("node"));
    }
}
