// Stand-in for AndroidX Fragment's menu provider (under a made-up name): owner is the fragment
// manager that prepares the menu.
package unnamed;

public final class MenuProviderAdapter {
    public final androidx.fragment.app.FragmentManager owner;

    public MenuProviderAdapter(androidx.fragment.app.FragmentManager owner) {
        this.owner = owner;
    }
}
