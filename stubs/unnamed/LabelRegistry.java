// Stand-in for the labeled-value family's label registry companion (library internals under a made-up name).
package unnamed;

public final class LabelRegistry {
    public static final LabelFormat DEFAULT = new LabelFormat();
}
