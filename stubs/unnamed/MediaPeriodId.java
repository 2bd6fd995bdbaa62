// Stand-in for media3's MediaSource.MediaPeriodId (under a made-up name): identifies a media period.
package unnamed;

public final class MediaPeriodId {
    public final Object periodUid;

    public MediaPeriodId(Object periodUid) {
        this.periodUid = periodUid;
    }
}
