// Stand-in for media3's MediaSource.MediaPeriodId as the event dispatcher names it (under a
// made-up name): identifies a media period.
package unnamed;

public final class PeriodId {
    public final Object periodUid;

    public PeriodId(Object periodUid) {
        this.periodUid = periodUid;
    }
}
