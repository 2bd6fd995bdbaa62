// Stand-in for the Kotlin/AutoValue string-building helper (under a made-up name) that appends a
// long and a closing suffix, then returns the text.
package unnamed;

public final class StringBuilders {
    private StringBuilders() {}

    public static String appendAndClose(StringBuilder builder, long value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
