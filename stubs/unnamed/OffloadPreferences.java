// Stand-in for media3's TrackSelectionParameters.AudioOffloadPreferences (under a made-up name).
package unnamed;

public final class OffloadPreferences {
    public final int mode;
    public final boolean gaplessSupportRequired;
    public final boolean speedChangeSupportRequired;

    public OffloadPreferences(OffloadPreferencesBuilder builder) {
        this.mode = builder.mode;
        this.gaplessSupportRequired = builder.gaplessSupportRequired;
        this.speedChangeSupportRequired = builder.speedChangeSupportRequired;
    }
}
