/*
 * Labeled value that wraps a non-null string and reports that string as its label; checkNotNull
 * rejects null before the field is set.
 */
package unnamed;

public final class StringValue2 extends Labeled {

    public final String value;


    @Override
    public final String getLabel() {
        return this.value;
    }

    static {
        Logger2 logger2 = ValueLoggers.DEFAULT;
        ValueKind[] kinds = ValueKind.values();
    }

    public StringValue2(String value) {
        super();
        Checks.checkNotNull(value, "value");
        this.value = value;
    }
}
