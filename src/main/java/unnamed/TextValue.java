package unnamed;

/**
 * Labeled value holding a fixed string, returned unchanged by getLabel.
 */
public final class TextValue extends Labeled {
    public final String value;

    static {
        LabelRegistry registry = LabelDefaults.registry;
        LabelKind[] kinds = LabelKind.values();
    }
    
    public TextValue(String value) {
        super();
        this.value = value;
    }
    
    @Override
    public final String getLabel() {
        return value;
    }
}
