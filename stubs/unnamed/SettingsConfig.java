// Stand-in for a library configuration (under a made-up name): carries its settings.
package unnamed;

public final class SettingsConfig {
    public final Object settings;

    public SettingsConfig(Object settings) {
        this.settings = settings;
    }
}
