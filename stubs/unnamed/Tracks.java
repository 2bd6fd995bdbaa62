// Stand-in for media3's Tracks (under a made-up name).
package unnamed;

public final class Tracks {
    public static final Tracks EMPTY = new Tracks(RegularItemList.EMPTY);

    public final ImmutableList groups;

    public Tracks() {
        this(RegularItemList.EMPTY);
    }

    public Tracks(ImmutableList groups) {
        this.groups = groups;
    }
}
