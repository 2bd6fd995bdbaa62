// Stand-in for media3's BinarySearchSeeker.SeekOperationParams (under a made-up name): the bounds of
// one binary search seek and the next byte position to probe.
package unnamed;

public final class SeekOperation {
    public final long targetTimeUs;
    public final long seekTarget;
    public long lowPosition;
    public long highPosition;
    public long lowValue;
    public long highValue;
    public long tolerance;
    public long probePosition;

    public SeekOperation(long targetTimeUs, long seekTarget, long lowPosition, long highPosition,
            long lowValue, long highValue) {
        this.targetTimeUs = targetTimeUs;
        this.seekTarget = seekTarget;
        this.lowPosition = lowPosition;
        this.highPosition = highPosition;
        this.lowValue = lowValue;
        this.highValue = highValue;
        // Tolerance is still 0 here; media3 takes it in the constructor for this first probe.
        this.probePosition =
                nextProbe(seekTarget, lowValue, highValue, lowPosition, highPosition, tolerance);
    }

    /** Interpolates the target's byte position between the bounds, less tolerance, kept in
     *  [lowPosition, highPosition - 1]. */
    public static long nextProbe(long target, long lowValue, long highValue, long lowPosition,
            long highPosition, long tolerance) {
        if (lowPosition + 1 >= highPosition || lowValue + 1 >= highValue) {
            return lowPosition;
        }
        long offset = (long) ((target - lowValue)
                * ((double) (highPosition - lowPosition) / (highValue - lowValue)));
        long probe = lowPosition + offset - tolerance;
        return Math.max(lowPosition, Math.min(probe, highPosition - 1));
    }
}
