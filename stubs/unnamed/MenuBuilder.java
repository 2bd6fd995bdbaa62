// Stand-in for AppCompat's MenuBuilder (under a made-up name): the menu model that presenters show.
package unnamed;

public class MenuBuilder {
}
