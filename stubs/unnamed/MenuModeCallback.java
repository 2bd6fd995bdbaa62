// Stand-in for AppCompat's MenuBuilder.Callback as Toolbar keeps it (under a made-up name).
package unnamed;

public interface MenuModeCallback {
    void onMenuModeChange(MenuBuilder menu);
}
