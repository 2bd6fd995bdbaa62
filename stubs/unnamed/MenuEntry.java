// Stand-in for AppCompat's MenuItemImpl (under a made-up name): one item of a MenuBuilder.
package unnamed;

public class MenuEntry {
}
