/*
 * Tests how ViewAdapterProxy keeps RecyclerView holder positions in step when items are added,
 * moved or removed, how it dispatches update operations to the layout manager, and how it finds a
 * holder by position. The helpers put a holder either among the attached children or in the
 * recycler's cache list, and the tests then read positions, flags and the view's change markers.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RecyclerPositionsTest {
    private final RecyclerView view = new RecyclerView(RuntimeEnvironment.getApplication());
    private final ViewAdapterProxy proxy = new ViewAdapterProxy(view, (byte) 0);

    /**
     * Attaching through LayoutParams that carry the holder lets the proxy reach the holder from
     * each child view.
     */
    private ViewHolder attached(int position) {
        ViewHolder holder = new ViewHolder(new View(view.getContext()), position);
        view.addView(holder.itemView, new LayoutParams(holder));
        return holder;
    }

    private ViewHolder cached(int position) {
        ViewHolder holder = new ViewHolder(new View(view.getContext()), position);
        view.mRecycler.mCachedViews.add(holder);
        return holder;
    }

    @Test
    public void addShiftsHoldersAtOrAfterStart() {
        ViewHolder before = attached(1);
        ViewHolder at = attached(3);
        ViewHolder ignored = attached(5);
        // A holder with flag 128 set is skipped by the offset pass and keeps position 5.
        ignored.addFlags(128);
        ViewHolder inCache = cached(4);
        // Adding 2 items at 3 moves each holder at 3 or later by 2, so 3 becomes 5 and the cached
        // 4 becomes 6, while 1 stays put. The attached holder keeps 3 as its pre-layout position,
        // but the cached holder's pre-layout position moves with it.
        proxy.offsetPositionsForAdd(3, 2);
        assertEquals(1, before.mPosition);
        assertEquals(5, at.mPosition);
        assertEquals(3, at.mPreLayoutPosition);
        assertEquals(5, ignored.mPosition);
        assertEquals(6, inCache.mPosition);
        assertEquals(6, inCache.mPreLayoutPosition);
        assertTrue(view.mState.mStructureChanged && view.mItemsAddedOrRemoved);
    }

    @Test
    public void moveBothWays() {
        ViewHolder[] holders = {attached(2), attached(3), attached(4), attached(5), attached(6)};
        ViewHolder inCache = cached(5);
        // Moving 2 to 5 sends 2 to 5 and shifts 3 to 5 down by one, while 6 lies outside the
        // range; the reverse move restores every position.
        proxy.offsetPositionsForMove(2, 5);
        int[] expected = {5, 2, 3, 4, 6};
        for (int i = 0; i < 5; i++) {
            assertEquals(expected[i], holders[i].mPosition);
        }
        assertEquals(4, inCache.mPosition);
        proxy.offsetPositionsForMove(5, 2);
        for (int i = 0; i < 5; i++) {
            assertEquals(i + 2, holders[i].mPosition);
        }
        assertEquals(5, inCache.mPosition);
        assertTrue(view.mState.mStructureChanged && view.mItemsAddedOrRemoved);
    }

    @Test
    public void removeFlagsAttachedAndRecyclesCachedInRange() {
        ViewHolder outside = attached(3);
        ViewHolder inside = attached(6);
        ((LayoutParams) inside.itemView.getLayoutParams()).mInsetsDirty = false;
        ViewHolder cachedInside = cached(4);
        ViewHolder cachedOutside = cached(7);
        // Removing 3 items from 4 covers 4 to 6: the attached holder at 6 gains flags 2 and 1024,
        // keeps its position and gets dirty insets, while the cached holder at 4 gains flag 2 and
        // goes to the recycled pool.
        proxy.offsetPositionsForRemove(4, 3);
        assertEquals(0, outside.flags);
        assertEquals(2 | 1024, inside.flags);
        assertEquals(6, inside.mPosition);
        assertTrue(((LayoutParams) inside.itemView.getLayoutParams()).mInsetsDirty);
        assertEquals(2, cachedInside.flags);
        assertSame(cachedInside, view.mRecycler.mRecyclerPool.get(0));
        assertEquals(Arrays.asList(cachedOutside), view.mRecycler.mCachedViews);
        assertTrue(view.mItemsChanged);
    }

    @Test
    public void dispatchUpdateReachesLayoutManager() {
        StringBuilder calls = new StringBuilder();
        view.mLayout = new RecyclerView.LayoutManager() {
            public void onItemsAdded(int start, int count) { calls.append("a").append(start).append(count); }
            public void onItemsRemoved(int start, int count) { calls.append("r").append(start).append(count); }
            public void onItemsUpdated(int start, int count) { calls.append("u").append(start).append(count); }
            public void onItemsMoved(int from, int to) { calls.append("m").append(from).append(to); }
        };
        // Commands 1, 2, 4 and 8 each reach one layout-manager callback with the op's second and
        // third values, and command 16 reaches none.
        for (int cmd : new int[] {1, 2, 4, 8, 16}) {
            proxy.dispatchUpdate(new UpdateOp(cmd, cmd, 3));
        }
        assertEquals("a13r23u43m83", calls.toString());
    }

    @Test
    public void findViewHolderPrefersVisibleHolder() {
        ViewHolder hidden = attached(2);
        view.mChildHelper.mHiddenViews.add(hidden.itemView);
        ViewHolder visible = attached(2);
        ViewHolder onlyHidden = attached(3);
        view.mChildHelper.mHiddenViews.add(onlyHidden.itemView);
        attached(4).addFlags(8);
        // Of two holders at position 2, the one not listed as hidden wins; a hidden-only holder, a
        // holder with flag 8, or an empty position gives null.
        assertSame(visible, proxy.findViewHolderForPosition(2));
        assertNull(proxy.findViewHolderForPosition(3));
        assertNull(proxy.findViewHolderForPosition(4));
        assertNull(proxy.findViewHolderForPosition(9));
    }
}
