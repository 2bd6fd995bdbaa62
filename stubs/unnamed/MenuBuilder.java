// Stand-in for AppCompat's MenuBuilder (under a made-up name): the menu model that presenters show.
// A menu is its own root; a submenu answers with its parent's root.
package unnamed;

import android.view.Menu;

public abstract class MenuBuilder implements Menu {
    public MenuBuilder getRootMenu() {
        return this;
    }
}
