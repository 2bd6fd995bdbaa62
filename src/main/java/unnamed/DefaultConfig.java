/*
 * Supplies one shared DEFAULT configuration built from a fresh ConfigBuilder, passing the builder
 * unchanged to BaseConfig.
 */
package unnamed;

public final class DefaultConfig extends BaseConfig {
    public static final DefaultConfig DEFAULT = new DefaultConfig(new ConfigBuilder());

    public DefaultConfig(ConfigBuilder configurationBuilder) {
        super(configurationBuilder);
    }
}
