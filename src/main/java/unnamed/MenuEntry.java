/*
 * A menu item with an action view; a platform CollapsibleActionView is wrapped so the toolbar can
 * tell it when it is expanded and collapsed.
 */
package unnamed;

import android.view.CollapsibleActionView;
import android.view.View;

public final class MenuEntry {
    public final MenuModel menu;
    public boolean actionViewExpanded;
    private final View actionView;

    public MenuEntry(MenuModel menu, View actionView) {
        this.menu = menu;
        this.actionView = actionView instanceof CollapsibleActionView ? new CollapsibleViewWrapper(actionView) : actionView;
    }

    public View getActionView() {
        return actionView;
    }
}
