// Stand-in for AppCompat's MenuPresenter.Callback (under a made-up name): told when a menu closes
// or a submenu opens.
package unnamed;

public interface MenuCallback {
    void onMenuClosed(MenuBuilder menu, boolean allMenusClosing);

    boolean onSubMenuOpened(MenuBuilder subMenu);
}
