// Stand-in for DataStore's SharedPreferencesMigration (under a made-up name).
package unnamed;

import android.content.Context;

import java.util.Set;

/**
 * Only keeps its arguments; DataStore's SharedPreferencesMigration actually migrates the
 * preferences.
 */
public final class PrefsMigration {
    public final Context context;
    public final String name;
    public final Set keysToMigrate;
    public final KeyFilter filter;
    public final Migration migration;

    public PrefsMigration(Context context, String name, Set keysToMigrate, KeyFilter filter, Migration migration) {
        this.context = context;
        this.name = name;
        this.keysToMigrate = keysToMigrate;
        this.filter = filter;
        this.migration = migration;
    }
}
