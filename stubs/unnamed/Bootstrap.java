// Stand-in for a bootstrap holder (library internals under a made-up name).
package unnamed;

public final class Bootstrap {
    public static final BootstrapConfig config = new BootstrapConfig();
}
