// Stand-in for AppCompat's MenuItemHoverListener (under a made-up name): hover enters an item or
// leaves a menu.
package unnamed;

import android.view.MenuItem;

public interface MenuBuilderCallback {
    void onPanelOpenDelayed(MenuBuilder menu, MenuEntry item);

    void onMenuItemSelected(MenuBuilder menu, MenuItem item);
}
