/* A menu: its items in order and the presenters that show them. */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

public class MenuModel {
    public final ArrayList<MenuEntry> items = new ArrayList<>();
    private final ArrayList<MenuPresenterHooks> presenters = new ArrayList<>();

    public void addPresenter(Context context, MenuPresenterHooks presenter) {
        presenters.add(presenter);
        presenter.attachMenu(context, this);
    }

    public MenuEntry getItem(int index) {
        return items.get(index);
    }

    // Presenters refresh whether items only changed state or were added or removed.
    public void onItemsChanged(boolean structureChanged) {
        for (int i = 0; i < presenters.size(); i++) {
            presenters.get(i).refresh();
        }
    }

    public boolean collapseItem(MenuEntry item) {
        for (int i = 0; i < presenters.size(); i++) {
            if (presenters.get(i).collapseActionView(item)) {
                return true;
            }
        }
        return false;
    }
}
