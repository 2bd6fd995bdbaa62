// Stand-in for media3's PositionHolder (under a made-up name): the position an extractor asks to
// seek to.
package unnamed;

public final class PositionHolder {
    public long position;
}
