// Stand-in for a string store (SharedPreferences.Editor-like, under a made-up name).
package unnamed;

public interface KeyValueStore {
    void putString(String key, String value);
}
