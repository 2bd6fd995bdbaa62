// Stand-in for AndroidX's WindowInsetsCompat.BuilderImpl (under a made-up name): keeps the insets
// it was built from and the insets set per type index.
package unnamed;

public class ViewBase {
    public WindowInsetsCompat insets;
    public Insets[] insetsByType;

    public ViewBase() {
    }

    public ViewBase(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    public void onApplyInsets(WindowInsetsCompat windowInsets) {
        this.insets = windowInsets;
    }

    public void onInsetsChanged(int index, Insets insets) {
        if (insetsByType == null) {
            insetsByType = new Insets[9];
        }
        insetsByType[index] = insets;
    }
}
