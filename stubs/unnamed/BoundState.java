// Stand-in for media3's MediaSourceEventListener.EventDispatcher (under a made-up name): the window
// index and period that every event it sends is bound to.
package unnamed;

public final class BoundState {
    public final int tag;
    public final Object period;

    public BoundState(int tag, Object period) {
        this.tag = tag;
        this.period = period;
    }
}
