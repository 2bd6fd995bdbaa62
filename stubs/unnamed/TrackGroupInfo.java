// Stand-in for media3's Tracks.Group (under a made-up name): a track group with each track's support and selection.
package unnamed;

public final class TrackGroupInfo {
    public final TrackGroup trackGroup;
    public final int length;
    public final int[] support;
    public final boolean[] selected;

    public TrackGroupInfo(TrackGroup trackGroup, int[] support, boolean[] selected) {
        this.trackGroup = trackGroup;
        this.length = trackGroup.formats.length;
        // Lengths go unchecked; media3 throws unless both arrays match length.
        this.support = support;
        this.selected = selected;
    }

    public Format getTrackFormat(int index) {
        return trackGroup.formats[index];
    }
}
