// Stand-in for the labeled-value family's value kind companion (library internals under a made-up name).
package unnamed;

public final class ValueKinds {
    public static final ValueKind DEFAULT_KIND = null;
}
