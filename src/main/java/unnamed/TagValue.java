/*
 * Holds a tag and a value; the tag must be non-null, but the value may be null.
 */
package unnamed;

public final class TagValue {
    public final String tag;
    public final String value;

    public TagValue(String tag, String value) {
        Checks.checkNotNull(tag, "tag");
        this.tag = tag;
        this.value = value;
    }
}
