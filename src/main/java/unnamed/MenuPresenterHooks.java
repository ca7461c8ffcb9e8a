/* What a menu asks of each presenter it holds: show or collapse an item's action view, refresh. */
package unnamed;

import android.content.Context;

public interface MenuPresenterHooks {
    boolean collapseActionView(MenuEntry item);

    boolean expandActionView(MenuEntry item);

    void refresh();

    void onMenuClosed(MenuModel menu, boolean allMenusAreClosing);

    void attachMenu(Context context, MenuModel menu);

    boolean onSubMenuOpened(SubMenuModel subMenu);

    boolean flagsActionItems();
}
