// Stand-in for DataStore's MIGRATE_ALL_KEYS (under a made-up name).
package unnamed;

import java.util.LinkedHashSet;

public final class MigrationKeys {
    public static final LinkedHashSet KEYS = new LinkedHashSet();
}
