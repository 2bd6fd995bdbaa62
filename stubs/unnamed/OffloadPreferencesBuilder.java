// Stand-in for media3's TrackSelectionParameters.AudioOffloadPreferences.Builder (under a made-up name).
package unnamed;

public final class OffloadPreferencesBuilder {
    public int mode;
    public boolean gaplessSupportRequired;
    public boolean speedChangeSupportRequired;
}
