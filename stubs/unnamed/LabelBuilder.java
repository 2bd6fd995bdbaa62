// Stand-in for the Kotlin compiler's data-class toString helper (under a made-up name): appends the
// last field and the closing text.
package unnamed;

public final class LabelBuilder {
    private LabelBuilder() {}

    public static String build(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
