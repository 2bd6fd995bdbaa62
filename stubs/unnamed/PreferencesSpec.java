// Stand-in for DataStore's preferences spec (under a made-up name).
package unnamed;

public final class PreferencesSpec {
    public final String prefsName;

    public PreferencesSpec(String prefsName) {
        this.prefsName = prefsName;
    }
}
