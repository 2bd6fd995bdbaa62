package unnamed;

import java.util.List;

/** The options setSource passes to a player (see ExoPlayerPlugin for the Dart argument names). */
public final class PlaybackOptions {
    /**
     * All fields are fixed at construction; only the contents of bufferDurations' list can still
     * change.
     */
    public final boolean tunnelingEnabled;
    public final boolean preferExtensionAudio;
    public final boolean preferExtensionVideo;
    /** Audio passthrough asked for. */
    public final boolean enabled;
    public final boolean preferSurroundAudio;
    /** "subtitlesEnabled"; when false the video size constraints are cleared. */
    public final boolean constrainVideoSize;
    /** Audio offset in ms. */
    public final int globalFlags;
    /** min, max, playback and rebuffer durations in ms. */
    public final List<Integer> bufferDurations;
    /** 0 off, 1 always, 2 broadcast rates only. */
    public final int afrMode;
    public final boolean handleAudioFocus;
    public final boolean customLiveBuffer;
    public final boolean lowMemory;

    public PlaybackOptions(boolean tunnelingEnabled, boolean preferExtensionAudio, boolean preferExtensionVideo,
            boolean enabled, boolean preferSurroundAudio, boolean constrainVideoSize, int globalFlags,
            List<Integer> bufferDurations, int afrMode, boolean handleAudioFocus, boolean customLiveBuffer,
            boolean lowMemory) {
        // Arguments are taken in declaration order. The bufferDurations list is stored by
        // reference, not copied.
        this.tunnelingEnabled = tunnelingEnabled;
        this.preferExtensionAudio = preferExtensionAudio;
        this.preferExtensionVideo = preferExtensionVideo;
        this.enabled = enabled;
        this.preferSurroundAudio = preferSurroundAudio;
        this.constrainVideoSize = constrainVideoSize;
        this.globalFlags = globalFlags;
        this.bufferDurations = bufferDurations;
        this.afrMode = afrMode;
        this.handleAudioFocus = handleAudioFocus;
        this.customLiveBuffer = customLiveBuffer;
        this.lowMemory = lowMemory;
    }
}
