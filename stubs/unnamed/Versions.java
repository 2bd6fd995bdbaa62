// Stand-in for Play services' binder helper class (under a made-up name) whose static field the
// proxies read before resolving an interface.
package unnamed;

public final class Versions {
    public static int VERSION = 0;

    private Versions() {}
}
