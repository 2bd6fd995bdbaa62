// Stand-in for the labeled-value family's session companion (library internals under a made-up name).
package unnamed;

public final class Labels {
    public static final Session2 defaultSession = new Session2();
}
