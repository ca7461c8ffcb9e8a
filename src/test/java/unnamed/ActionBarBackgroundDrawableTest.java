/*
 * Checks which of an ActionBarContainer's three background drawables it draws in each mode, and
 * which one its outline provider reports, using drawables that record themselves instead of
 * painting.
 */
package unnamed;

import static org.junit.Assert.*;

import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ActionBarContainer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ActionBarBackgroundDrawableTest {
    final List<Drawable> drawn = new ArrayList<>();
    final ActionBarContainer bar = new ActionBarContainer(RuntimeEnvironment.getApplication());

    /**
     * Each drawable gets its own square size so the outline rect shows which one was used; draw
     * appends the drawable to drawn instead of painting.
     */
    Drawable background(int size) {
        Drawable d = new ColorDrawable() {
            @Override
            public void draw(Canvas canvas) {
                drawn.add(this);
            }
        };
        d.setBounds(0, 0, size, size);
        return d;
    }

    /**
     * Clears the record first, so each call returns only the drawables of this one pass, in the
     * order they were drawn.
     */
    List<Drawable> draw() {
        drawn.clear();
        bar.draw(new Canvas());
        return drawn;
    }

    Rect outline() {
        Outline outline = new Outline();
        bar.getOutlineProvider().getOutline(bar, outline);
        Rect r = new Rect();
        outline.getRect(r);
        return r;
    }

    @Test
    public void drawsBackgroundsByMode() {
        // Normal mode draws only the main background, and stacked mode adds the stacked one after
        // it. Split mode draws the split one alone, even though stacked stays set.
        Drawable main = bar.mBackground = background(1);
        Drawable stacked = bar.mStackedBackground = background(2);
        Drawable split = bar.mSplitBackground = background(3);
        assertEquals(Arrays.asList(main), draw());
        bar.mIsStacked = true;
        assertEquals(Arrays.asList(main, stacked), draw());
        bar.mIsSplit = true;
        assertEquals(Arrays.asList(split), draw());
    }

    @Test
    public void outlineFollowsModeBackground() {
        // In split mode the outline comes from the split background (size 3), even once a main
        // background is set. Outside split mode it comes from the main one, and with no main
        // background the outline is empty.
        bar.mSplitBackground = background(3);
        bar.mIsSplit = true;
        assertEquals(new Rect(0, 0, 3, 3), outline());
        bar.mBackground = background(1);
        assertEquals(new Rect(0, 0, 3, 3), outline());
        bar.mIsSplit = false;
        assertEquals(new Rect(0, 0, 1, 1), outline());
        bar.mBackground = null;
        assertTrue(outline().isEmpty());
    }
}
