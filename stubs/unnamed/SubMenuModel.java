// Stand-in for AppCompat's SubMenuBuilder (under a made-up name): a submenu is itself a menu.
package unnamed;

public abstract class SubMenuModel extends MenuBuilder {
    public MenuBuilder parentMenu;

    @Override
    public MenuBuilder getRootMenu() {
        return parentMenu.getRootMenu();
    }
}
