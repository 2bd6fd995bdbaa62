// Stand-in for AndroidX DataStore's preferencesDataStore delegate (under a made-up name).
package unnamed;

public final class PreferenceStoreConfig {
    public final String name;

    public PreferenceStoreConfig(String name) {
        this.name = name;
    }
}
