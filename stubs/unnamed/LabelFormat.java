// Stand-in for the labeled-value family's label format (library internals under a made-up name).
package unnamed;

public final class LabelFormat {
}
