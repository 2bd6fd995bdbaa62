// Stand-in for Material's ElevationOverlayProvider (under a made-up name).
package unnamed;

public class LayerProvider {
    /** The theme's elevation overlay is on (isThemeElevationOverlayEnabled). */
    public boolean enabled;
}
