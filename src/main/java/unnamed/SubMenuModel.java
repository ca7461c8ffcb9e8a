/* A menu opened from an item of another menu. */
package unnamed;

public final class SubMenuModel extends MenuModel {
}
