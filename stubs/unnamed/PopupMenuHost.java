// Stand-in for AppCompat's AppCompatDelegateImpl (under a made-up name): the window, its panels and
// the panel close calls a menu callback makes. Closing a panel forgets its menu.
package unnamed;

import android.view.Menu;
import android.view.Window;

public class PopupMenuHost {
    public final Window window;
    public PanelState[] panels;
    public boolean actionBarShown;
    public boolean destroyed;

    public PopupMenuHost(Window window) {
        this.window = window;
    }

    public void notifyPanelClosed(int featureId, PanelState panel, Menu menu) {
        Window.Callback callback = window.getCallback();
        if (callback != null && !destroyed) {
            callback.onPanelClosed(featureId, menu);
        }
    }

    public void closePanel(PanelState panel, boolean doCallback) {
        if (doCallback && panel.menu != null) {
            notifyPanelClosed(panel.featureId, panel, panel.menu);
        }
        panel.menu = null;
    }
}
