// Stand-in for AndroidX Core's MenuHostHelper (under a made-up name): b holds the menu providers.
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public final class MenuHostHelper {
    public final CopyOnWriteArrayList<MenuProviderAdapter> b = new CopyOnWriteArrayList<>();
}
