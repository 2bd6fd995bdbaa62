// Stand-in for an AppCompat lambda class (under a made-up name): after a hover delay, closes the menu
// shown after the hovered one.
package unnamed;

public final class DelayedMenuTask implements Runnable {
    public final Object owner;
    public final RouteListener next;
    public final MenuEntry item;
    public final MenuBuilder menu;
    public final int kind;

    public DelayedMenuTask(Object owner, RouteListener next, MenuEntry item, MenuBuilder menu, int kind) {
        this.owner = owner;
        this.next = next;
        this.item = item;
        this.menu = menu;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Only closes; AppCompat also opens the hovered item's submenu.
        if (next != null) {
            next.menu.close();
        }
    }
}
