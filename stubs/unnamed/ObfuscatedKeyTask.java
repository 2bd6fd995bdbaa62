// Stand-in for the runtime-protection SDK's request queue (under a made-up name): holds the
// requests waiting for the lifecycle they were queued under. Its static decoder serves only the
// SDK's hidden strings and is not rebuilt.
package unnamed;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class ObfuscatedKeyTask {
    public final Lifecycle lifecycle;
    public final String status;
    public final CacheStore names;
    public final Queue<Object> queue = new ConcurrentLinkedQueue<>();

    public ObfuscatedKeyTask(Lifecycle lifecycle, String status, CacheStore names) {
        this.lifecycle = lifecycle;
        this.status = status;
        this.names = names;
    }

    public static void decodeBytes(byte[] data, byte[] key) {
        throw new UnsupportedOperationException();
    }
}
