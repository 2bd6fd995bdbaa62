// Stand-in for AppCompat's AppCompatDelegateImpl.PanelFeatureState (under a made-up name): the
// feature id and menu of one window panel.
package unnamed;

public final class PanelState {
    public final int featureId;
    public MenuBuilder menu;

    public PanelState(int featureId) {
        this.featureId = featureId;
    }
}
