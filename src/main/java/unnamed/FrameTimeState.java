package unnamed;

/** The flags behind a FrameTimeBuffer. */
public final class FrameTimeState {
    public final boolean[] flags;

    public FrameTimeState(int capacity) {
        // All flags start false; a negative capacity throws.
        this.flags = new boolean[capacity];
    }
}
