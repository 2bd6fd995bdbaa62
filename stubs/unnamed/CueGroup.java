// Stand-in for media3's CueGroup (under a made-up name).
package unnamed;

public final class CueGroup {
    public final RegularItemList cues;

    public CueGroup(RegularItemList cues) {
        this.cues = cues;
    }
}
