// Stand-in for Guava's Joiner (under a made-up name): the separator and how a part becomes text.
package unnamed;

public final class TextJoiner {
    public final String separator;

    public TextJoiner(String separator) {
        this.separator = separator;
    }

    public static CharSequence toText(Object part) {
        return part instanceof CharSequence ? (CharSequence) part : String.valueOf(part);
    }
}
