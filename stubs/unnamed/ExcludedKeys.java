// Stand-in for DataStore's migration key set (under a made-up name).
package unnamed;

import java.util.LinkedHashSet;

public final class ExcludedKeys {
    public static final LinkedHashSet KEYS = new LinkedHashSet();
}
