package unnamed;

/**
 * Constant int value.
 */
public final class IntValueDescriptor extends Labeled {
    public final int value;

    static {
        // Forces initialization of the label registry and the label categories.
        LabelFormat defaultFormat = LabelRegistry.DEFAULT;
        LabelCategory[] categories = LabelCategory.values();
    }

    public IntValueDescriptor(int i2) {
        this.value = i2;
    }

    @Override
    public final String getLabel() {
        // The label is the decimal value, so 42 gives "42".
        return String.valueOf(this.value);
    }
}
