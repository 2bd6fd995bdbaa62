// Stand-in for the labeled-value family's registry holder (library internals under a made-up name).
package unnamed;

public final class LabelDefaults {
    public static final LabelRegistry registry = new LabelRegistry();
}
