/*
 * ViewBase subclass whose insets callbacks add nothing to the superclass. Its insets constructor
 * also calls finish on the insets' impl after the superclass constructor runs.
 */
package unnamed;

public class FallbackBase extends ViewBase {
    public FallbackBase() {}

    @Override
    public void onApplyInsets(WindowInsetsCompat windowInsets) {
    }

    @Override
    public void onInsetsChanged(int index, Insets insets) {
        super.onInsetsChanged(index, insets);
    }

    public FallbackBase(WindowInsetsCompat windowInsets) {
        super(windowInsets);
        windowInsets.impl.finish();
    }
}
