// Stand-in for AppCompat's SubMenuBuilder (under a made-up name): a submenu is itself a menu.
package unnamed;

public class SubMenuModel extends MenuBuilder {
}
