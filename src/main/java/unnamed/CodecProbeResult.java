package unnamed;

/** What probeCodec found for one type: the largest hardware size, any hardware decoder, HEVC Main10. */
public final class CodecProbeResult {
    public final String maxResolution;
    public final boolean hardware;
    public final boolean main10;

    /**
     * Plain holder: all three fields are final and set together.
     */
    public CodecProbeResult(String maxResolution, boolean hardware, boolean main10) {
        this.maxResolution = maxResolution;
        this.hardware = hardware;
        this.main10 = main10;
    }
}
