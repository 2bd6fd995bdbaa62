// Stand-in for a library holder (under a made-up name) of the configuration TaggedHolder(18) reads.
package unnamed;

public final class SettingsHolder {
    public final Object config;

    public SettingsHolder(Object config) {
        this.config = config;
    }
}
