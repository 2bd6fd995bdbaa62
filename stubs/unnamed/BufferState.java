// Stand-in for media3's TS section buffer state (under a made-up name).
package unnamed;

public final class BufferState {
    public boolean present;
    public boolean complete;
}
