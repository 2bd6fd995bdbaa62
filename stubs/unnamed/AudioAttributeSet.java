// Stand-in for media3's AudioAttributes (under a made-up name).
package unnamed;

/**
 * Keeps each audio setting exactly as passed, with no builder and no checks.
 */
public final class AudioAttributeSet {
    public final int usage;
    public final int contentType;
    public final int flags;
    public final int allowedCapturePolicy;
    public final int spatializationBehavior;
    public final boolean isContentSpatialized;
    public final boolean handleAudioFocus;

    public AudioAttributeSet(int usage, int contentType, int flags, int allowedCapturePolicy, int spatializationBehavior,
            boolean isContentSpatialized, boolean handleAudioFocus) {
        this.usage = usage;
        this.contentType = contentType;
        this.flags = flags;
        this.allowedCapturePolicy = allowedCapturePolicy;
        this.spatializationBehavior = spatializationBehavior;
        this.isContentSpatialized = isContentSpatialized;
        this.handleAudioFocus = handleAudioFocus;
    }
}
