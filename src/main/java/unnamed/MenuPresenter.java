/*
 * Contract for an object that shows a menu: it is initialized with a context and menu, expands and
 * collapses items, handles submenu selection and reports to a callback.
 */
package unnamed;

import android.content.Context;

public interface MenuPresenter {
    boolean collapseItem(MenuEntry item);

    boolean expandItem(MenuEntry item);

    boolean flushMenuChanges();

    void initForMenu(MenuBuilder context, boolean compact);

    void initialize(Context context, MenuBuilder menu);

    boolean onSubMenuSelected(SubMenuModel subMenu);

    void setCallback(MenuPresenterCallback callback);

    void updateMenuView();
}
