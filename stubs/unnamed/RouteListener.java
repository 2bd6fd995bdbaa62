// Stand-in for AppCompat's CascadingMenuPopup.CascadingMenuInfo (under a made-up name): one shown
// menu of a cascade.
package unnamed;

public final class RouteListener {
    public final MenuBuilder menu;

    public RouteListener(MenuBuilder menu) {
        this.menu = menu;
    }
}
