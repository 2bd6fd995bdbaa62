// Stand-in for kotlinx.coroutines' internal CLOSED symbol (under a made-up name): marks a slot that
// holds no segment.
package unnamed;

public final class SegmentMarkers {
    private SegmentMarkers() {}

    public static final Object CLOSED = new Object();
}
