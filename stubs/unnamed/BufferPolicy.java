// Stand-in for media3's DefaultLoadControl (under a made-up name): the buffer durations and byte targets.
package unnamed;

import java.util.Map;

/**
 * Keeps the load settings, storing each millisecond duration in microseconds.
 */
public final class BufferPolicy {
    public final ByteAllocator allocator;
    public final long minBufferUs;
    public final long maxBufferUs;
    public final long bufferForPlaybackUs;
    public final long bufferForPlaybackAfterRebufferUs;
    public final int targetBufferBytes;
    public final boolean prioritizeTimeOverSizeThresholds;
    public final Map targetBufferBytesByPlayer;

    public BufferPolicy(ByteAllocator allocator, int minBufferMs, int minBufferLiveMs, int maxBufferMs, int maxBufferLiveMs,
            int bufferForPlaybackMs, int bufferForPlaybackLiveMs, int bufferForPlaybackAfterRebufferMs,
            int bufferForPlaybackAfterRebufferLiveMs, int targetBufferBytes, boolean prioritizeTimeOverSizeThresholds,
            Map targetBufferBytesByPlayer) {
        // Unlike DefaultLoadControl, whose constructor rejects inconsistent durations through
        // assertGreaterOrEqual, this stub checks nothing.
        this.allocator = allocator;
        this.minBufferUs = minBufferMs * 1000L;
        this.maxBufferUs = maxBufferMs * 1000L;
        this.bufferForPlaybackUs = bufferForPlaybackMs * 1000L;
        this.bufferForPlaybackAfterRebufferUs = bufferForPlaybackAfterRebufferMs * 1000L;
        this.targetBufferBytes = targetBufferBytes;
        this.prioritizeTimeOverSizeThresholds = prioritizeTimeOverSizeThresholds;
        this.targetBufferBytesByPlayer = targetBufferBytesByPlayer;
    }

    public static void assertGreaterOrEqual(String name1, int value1, String name2, int value2) {
        if (value1 < value2) {
            throw new IllegalArgumentException(name1 + " cannot be less than " + name2);
        }
    }
}
