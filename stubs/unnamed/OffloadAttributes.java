// Stand-in for media3's AudioOffloadSupport (under a made-up name): what the device can offload for
// a format, taken from a builder.
package unnamed;

public final class OffloadAttributes {
    public final boolean formatSupported;
    public final boolean gaplessSupported;
    public final boolean speedChangeSupported;

    public OffloadAttributes(OffloadAttributesBuilder builder) {
        this.formatSupported = builder.formatSupported;
        this.gaplessSupported = builder.secondaryOffloadFlagC;
        this.speedChangeSupported = builder.secondaryOffloadFlagD;
    }
}
