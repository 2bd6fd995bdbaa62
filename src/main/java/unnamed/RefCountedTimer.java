package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class RefCountedTimer {
    public final int limit;
    public final AtomicInteger refCount;
    public final long startTime;
    public long accumulated;
    public long lastTime;

    /**
     * Start and last time share one instant. The count starts at 1, held by the creator.
     */
    public RefCountedTimer(ForegroundServiceHandler chunkBuffer) {
        this.limit = chunkBuffer.id;
        long now = System.currentTimeMillis();
        this.startTime = now;
        this.lastTime = now;
        this.refCount = new AtomicInteger(1);
    }
}
