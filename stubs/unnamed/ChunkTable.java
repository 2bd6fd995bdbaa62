// Stand-in for media3's ChunkIndex (under a made-up name): chunk sizes, byte offsets, durations
// and start times, index by index.
package unnamed;

public final class ChunkTable {
    public final int[] sizes;
    public final long[] offsets;
    public final long[] durations;
    public final long[] timestamps;

    public ChunkTable(int[] sizes, long[] offsets, long[] durations, long[] timestamps) {
        this.sizes = sizes;
        this.offsets = offsets;
        this.durations = durations;
        this.timestamps = timestamps;
    }
}
