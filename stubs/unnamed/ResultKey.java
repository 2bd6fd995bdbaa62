// Stand-in for DataStore's Preferences.Key (under a made-up name).
package unnamed;

public final class ResultKey {
    public final String name;

    public ResultKey(String name) {
        this.name = name;
    }
}
