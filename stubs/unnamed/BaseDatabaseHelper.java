// Stand-in for the runtime-protection SDK's store base class (under a made-up name): keeps the
// context, the store's name and its options.
package unnamed;

import android.content.Context;

public class BaseDatabaseHelper {
    public final Context context;
    public final String name;
    public final DatabaseOptions options;

    public BaseDatabaseHelper(Context context, String name, DatabaseOptions options) {
        this.context = context;
        this.name = name;
        this.options = options;
    }
}
