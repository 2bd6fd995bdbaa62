// Stand-in for a bootstrap configuration (library internals under a made-up name).
package unnamed;

public final class BootstrapConfig {
}
