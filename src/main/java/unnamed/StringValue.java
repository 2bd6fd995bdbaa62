/*
 * Labeled value wrapping a non-null string, whose label is the string itself; the static block
 * only reads kinds and types.
 */
package unnamed;

public final class StringValue extends Labeled {
    public final String value;

    static {
        ValueKind kind = ValueKinds.DEFAULT_KIND;
        ValueType[] types = ValueType.values();
    }

    public StringValue(String value2) {
        Checks.checkNotNullParameter(value2, "value");
        this.value = value2;
    }

    @Override
    public final String getLabel() {
        return this.value;
    }
}
