// Stand-in for the labeled-value family's logger companion (library internals under a made-up name).
package unnamed;

public final class ValueLoggers {
    public static final Logger2 DEFAULT = null;
}
