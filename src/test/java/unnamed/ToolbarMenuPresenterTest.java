/*
 * Exercises ToolbarMenuPresenter on a Toolbar. Expanding a menu item's action view leaves the menu
 * view in place, appends the collapse button and the action view, and moves the other children
 * into mHiddenViews. Collapsing puts everything back. The second test shows that an expanded item
 * is collapsed once it leaves the menu or a new menu is attached.
 */
package unnamed;

import static org.junit.Assert.*;

import android.content.Context;
import android.view.CollapsibleActionView;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ToolbarMenuPresenterTest {
    /**
     * Counts expand and collapse callbacks, so the tests can check that each fires exactly once.
     */
    static final class Search extends View implements CollapsibleActionView {
        int expanded, collapsed;

        Search(Context context) {
            super(context);
        }

        public void onActionViewExpanded() {
            expanded++;
        }

        public void onActionViewCollapsed() {
            collapsed++;
        }
    }

    final Context ctx = RuntimeEnvironment.getApplication();
    final Toolbar toolbar = new Toolbar(ctx);
    final View a = new View(ctx), menuView = new View(ctx), b = new View(ctx);
    final MenuModel menu = new MenuModel();
    final ToolbarMenuPresenter presenter = new ToolbarMenuPresenter(toolbar);

    /**
     * Adds a, menuView and b in that order, marks menuView as the toolbar's menu view and
     * registers the presenter before the item is added to the menu.
     */
    MenuEntry setUp(View actionView) {
        toolbar.addView(a);
        toolbar.addView(menuView);
        toolbar.addView(b);
        toolbar.mMenuView = menuView;
        menu.addPresenter(ctx, presenter);
        MenuEntry item = new MenuEntry(menu, actionView);
        menu.items.add(item);
        return item;
    }

    List<View> children() {
        List<View> out = new ArrayList<>();
        for (int i = 0; i < toolbar.getChildCount(); i++) out.add(toolbar.getChildAt(i));
        return out;
    }

    @Test
    public void expandsAndCollapsesActionView() {
        Search search = new Search(ctx);
        MenuEntry item = setUp(search);
        // mButtonGravity is set before expanding, so the expanded view's params take BOTTOM as
        // their vertical part, combined with START.
        toolbar.mButtonGravity = Gravity.BOTTOM;
        assertTrue(presenter.expandActionView(item));
        View shown = item.getActionView();
        // The children that are not the menu view are set aside in reverse child order, b before
        // a, and the collapse button goes in ahead of the action view.
        assertEquals(Arrays.asList(menuView, toolbar.mCollapseButtonView, shown), children());
        assertEquals(Arrays.asList(b, a), toolbar.mHiddenViews);
        assertEquals(Gravity.BOTTOM | Gravity.START, ((ToolbarLayoutParams) shown.getLayoutParams()).gravity);
        assertTrue(item.actionViewExpanded);
        assertEquals(1, search.expanded);

        // Collapsing through the menu restores a and b after menuView in their original order and
        // calls onActionViewCollapsed once.
        assertTrue(menu.collapseItem(item));
        assertEquals(Arrays.asList(menuView, a, b), children());
        assertTrue(toolbar.mHiddenViews.isEmpty());
        assertFalse(item.actionViewExpanded);
        assertNull(presenter.expandedItem);
        assertEquals(1, search.collapsed);
    }

    @Test
    public void refreshCollapsesItemGoneFromMenu() {
        View view = new View(ctx);
        FrameLayout elsewhere = new FrameLayout(ctx);
        // The action view starts in another parent; expanding still moves it into the toolbar.
        elsewhere.addView(view);
        MenuEntry item = setUp(view);
        presenter.expandActionView(item);
        assertSame(toolbar, view.getParent());

        // refresh keeps the item expanded while it is still in the menu; after it is removed,
        // onItemsChanged(true) collapses it and clears mExpandedActionView.
        presenter.refresh();
        assertSame(item, presenter.expandedItem);
        menu.items.remove(item);
        menu.onItemsChanged(true);
        assertNull(presenter.expandedItem);
        assertNull(toolbar.mExpandedActionView);

        // A new menu collapses the old one's expanded item first.
        presenter.expandActionView(item);
        presenter.attachMenu(ctx, new MenuModel());
        assertFalse(item.actionViewExpanded);
    }
}
