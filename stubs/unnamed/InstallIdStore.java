// Stand-in for the runtime-protection SDK's preference store (under a made-up name): string values
// kept in SharedPreferences. Its static decoders serve only the SDK's hidden strings and are not
// rebuilt.
package unnamed;

import android.content.SharedPreferences;

public final class InstallIdStore {
    public final SharedPreferences preferences;

    public InstallIdStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public boolean contains(String key) {
        return preferences.contains(key);
    }

    public String getString(String key) {
        return preferences.getString(key, null);
    }

    public void put(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public static void reveal(byte[] data, byte[] key) {
        throw new UnsupportedOperationException();
    }

    public static void decode(byte[] data, byte[] key) {
        throw new UnsupportedOperationException();
    }
}
