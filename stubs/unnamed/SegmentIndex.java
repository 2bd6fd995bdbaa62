// Stand-in for media3 DASH's DashSegmentIndex (under a made-up name).
package unnamed;

public interface SegmentIndex {
    long getSegmentCount(long periodDurationUs);

    long getAvailableSegmentCount(long periodDurationUs, long nowUnixTimeUs);

    long getTimeUs(long segmentNum);

    SegmentUri getSegmentUri(long segmentNum);

    long getDurationUs(long segmentNum, long periodDurationUs);

    long getSegmentNum(long timeUs, long periodDurationUs);

    long getNextSegmentAvailableTimeUs(long periodDurationUs, long nowUnixTimeUs);

    boolean isEnabled();

    long getFirstSegmentNum();

    long getFirstAvailableSegmentNum(long periodDurationUs, long nowUnixTimeUs);
}
