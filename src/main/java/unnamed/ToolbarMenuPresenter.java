/*
 * Menu presenter that lets a Toolbar show one menu item's action view in expanded form.
 * expandActionView installs the item's view as the toolbar's mExpandedActionView, makes sure
 * mCollapseButtonView is a child, and moves every other child except mMenuView and views of
 * viewType 2 into the toolbar's mHiddenViews list.
 * collapseActionView undoes this and restores the saved children. expandedItem tracks the item
 * that is currently expanded, and refresh collapses it once it is no longer in the attached menu.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;

public final class ToolbarMenuPresenter implements MenuPresenterHooks {

    public final Toolbar toolbar;
    public MenuModel menu;
    public MenuEntry expandedItem;

    public ToolbarMenuPresenter(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public final boolean collapseActionView(MenuEntry item) {
        Toolbar toolbar = this.toolbar;
        View view = toolbar.mExpandedActionView;
        if (view instanceof CollapsibleView) {
            ((CollapsibleViewWrapper) view).wrappedView.onActionViewCollapsed();
        }
        toolbar.removeView(toolbar.mExpandedActionView);
        toolbar.removeView(toolbar.mCollapseButtonView);
        toolbar.mExpandedActionView = null;
        ArrayList savedViews = toolbar.mHiddenViews;
        // mHiddenViews holds the children in reverse order, so walking it backwards re-adds
        // the children in their original order: children A, B, C saved as [C, B, A] come back as
        // A, B, C.
        for (int i = savedViews.size() - 1; i >= 0; i--) {
            View collapsedView = (View) savedViews.get(i);
            toolbar.addView(collapsedView);
        }
        // Clearing the list keeps the next collapse from adding these views a second time.
        savedViews.clear();
        expandedItem = null;
        toolbar.requestLayout();
        item.actionViewExpanded = false;
        item.menu.onItemsChanged(false);
        toolbar.updateCollapseButtonVisibility();
        return true;
    }

    @Override
    public final boolean expandActionView(MenuEntry item) {
        Toolbar toolbar = this.toolbar;
        toolbar.ensureCollapseButtonView();
        ViewParent parent = toolbar.mCollapseButtonView.getParent();
        // A View can have only one parent, so mCollapseButtonView is detached from any other
        // ViewGroup before it is added.
        if (parent != toolbar) {
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(toolbar.mCollapseButtonView);
            }
            toolbar.addView(toolbar.mCollapseButtonView);
        }
        View actionView = item.getActionView();
        toolbar.mExpandedActionView = actionView;
        this.expandedItem = item;
        ViewParent parent2 = actionView.getParent();
        if (parent2 != toolbar) {
            if (parent2 instanceof ViewGroup) {
                ((ViewGroup) parent2).removeView(toolbar.mExpandedActionView);
            }
            ToolbarLayoutParams layoutParams = Toolbar.defaultLayoutParams();
            layoutParams.gravity = (toolbar.mButtonGravity & Gravity.VERTICAL_GRAVITY_MASK) | Gravity.START;
            // viewType 2 marks the views that stay in place during the sweep below.
            layoutParams.viewType = 2;
            toolbar.mExpandedActionView.setLayoutParams(layoutParams);
            toolbar.addView(toolbar.mExpandedActionView);
        }
        // Walking from the last child down keeps the indices of unvisited children valid while
        // removeViewAt shifts the later ones.
        for (int i = toolbar.getChildCount() - 1; i >= 0; i--) {
            View child = toolbar.getChildAt(i);
            if (((ToolbarLayoutParams) child.getLayoutParams()).viewType != 2 && child != toolbar.mMenuView) {
                toolbar.removeViewAt(i);
                toolbar.mHiddenViews.add(child);
            }
        }
        toolbar.requestLayout();
        item.actionViewExpanded = true;
        item.menu.onItemsChanged(false);
        View view = toolbar.mExpandedActionView;
        if (view instanceof CollapsibleView) {
            ((CollapsibleViewWrapper) view).wrappedView.onActionViewExpanded();
        }
        toolbar.updateCollapseButtonVisibility();
        return true;
    }

    @Override
    public final void refresh() {
        if (this.expandedItem != null) {
            MenuModel menu = this.menu;
            boolean found = false;
            if (menu != null) {
                // This is an identity comparison, so only the same MenuEntry object counts as
                // still present.
                int size = menu.items.size();
                for (int i = 0; i < size; i++) {
                    if (this.menu.getItem(i) == this.expandedItem) {
                        found = true;
                        break;
                    }
                }
            }
            if (!found) collapseActionView(this.expandedItem);
        }
    }

    @Override
    public final void onMenuClosed(MenuModel menu, boolean allMenusAreClosing) {
    }

    @Override
    public final void attachMenu(Context context, MenuModel menu) {
        MenuModel oldMenu = this.menu;
        if (oldMenu != null) {
            MenuEntry item = this.expandedItem;
            if (item != null) {
                // An item that is still expanded is collapsed through the old menu before the new
                // menu replaces it.
                oldMenu.collapseItem(item);
            }
        }
        this.menu = menu;
    }

    @Override
    public final boolean onSubMenuOpened(SubMenuModel subMenu) {
        return false;
    }

    @Override
    public final boolean flagsActionItems() {
        return false;
    }
}
