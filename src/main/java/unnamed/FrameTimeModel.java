package unnamed;

import android.util.Range;

/**
 * The tuned video renderer's model of how a frame's early time drifts against its presentation
 * time: the smoothed rate and the last rendered frame it was taken from.
 */
public final class FrameTimeModel {
    public Range<Double> rateRange;
    public double rate;
    public long lastPresentationTimeUs;
    public long lastEarlyUs;

    public FrameTimeModel(int unused) {
    }

    /** Forgets the last frame and starts the rate again from the range's upper bound. */
    public void reset() {
        // rateRange has to be set before the first reset; the constructor leaves it null, and
        // getUpper would then throw.
        rate = rateRange.getUpper();
        // Both timestamps get the same sentinel, so no recorded frame is visible until the next
        // one is stored.
        lastPresentationTimeUs = -9223372036854775807L;
        lastEarlyUs = -9223372036854775807L;
    }
}
