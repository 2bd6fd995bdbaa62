// Stand-in for media3's TrackGroup (under a made-up name): tracks of one type that carry the same content.
package unnamed;

public final class TrackGroup {
    public final int type;
    public final Format[] formats;

    public TrackGroup(int type, Format... formats) {
        this.type = type;
        this.formats = formats;
    }
}
