// Stand-in for the attribute base class of the runtime-protection SDK (under a made-up name): an
// attribute holds one string value.
package unnamed;

public abstract class AttributeEntry {
    public final String value;

    public AttributeEntry(String value) {
        this.value = value;
    }
}
