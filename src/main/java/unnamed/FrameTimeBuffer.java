package unnamed;

/** A ring of per-frame flags the tuned video renderer keeps and clears (capacity frames). */
public final class FrameTimeBuffer {
    public final Object data;

    public FrameTimeBuffer(int capacity) {
        // The flags live in a FrameTimeState, one slot per frame of capacity.
        this.data = new FrameTimeState(capacity);
    }
}
