// Stand-in for AndroidX's ViewCompat: its shared map keyed by view (views are not kept alive by it).
package unnamed;

import java.util.WeakHashMap;

public final class ViewCompat {
    private ViewCompat() {}

    public static final WeakHashMap viewMap = new WeakHashMap();
}
