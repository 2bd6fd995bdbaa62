// Stand-in for a Play services safe parcelable (under a made-up name): a name and its strings.
package unnamed;

public final class StringListEntry {
    public final String text;
    public final java.util.List strings;

    public StringListEntry(String text, java.util.List strings) {
        this.text = text;
        this.strings = strings;
    }
}
