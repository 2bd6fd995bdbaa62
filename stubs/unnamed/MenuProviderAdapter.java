// Stand-in for AndroidX Fragment's menu provider (under a made-up name): owner is the fragment
// manager that prepares the menu.
package unnamed;

public final class MenuProviderAdapter {
    public final androidx.fragment.app.y owner;

    public MenuProviderAdapter(androidx.fragment.app.y owner) {
        this.owner = owner;
    }
}
