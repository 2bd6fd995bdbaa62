// Stand-in for AppCompat's MenuBuilder.Callback (under a made-up name): item selection and menu
// mode changes.
package unnamed;

import android.view.MenuItem;

public interface Handler1 {
    boolean onMenuItemClick(MenuBuilder menu, MenuItem item);

    void collapseMenu(MenuBuilder menu);
}
