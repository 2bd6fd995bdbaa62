// Stand-in for the runtime-protection SDK's storage owner (under a made-up name): its context
// (source) and its preferences store.
package unnamed;

public class AppStorage {
    public android.content.Context source;
    public AppDatabaseHelper preferences;

    public AppDatabaseHelper getPreferences() {
        return preferences;
    }
}
