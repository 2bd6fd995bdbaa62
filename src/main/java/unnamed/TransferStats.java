/*
 * Counters that a data-source wrapper updates as each transfer opens, gets headers, reads bytes,
 * fails and closes, held in atomics and volatile fields so another thread can read them. Every
 * instance registers its open transfers in the one static registry, keyed by the transfer object,
 * and pending counts those not yet closed. The timestamps and last status, type and error describe
 * the most recent event, not a total.
 */
package unnamed;

import android.os.SystemClock;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Counts one player's network transfers for getTransferStats. Times are elapsedRealtime ms; -1
 * means the event has not happened yet.
 */
public final class TransferStats {
    public interface Clock {
        Object now();
    }

    public static volatile boolean enabled = true;
    /** Open transfers of every player. */
    public static final TransferRegistry REGISTRY = new TransferRegistry();

    public final Clock clock = SystemClock::elapsedRealtime;
    public final TransferRegistry registry = REGISTRY;
    public final long createdAtMs = SystemClock.elapsedRealtime();
    public final AtomicInteger opens = new AtomicInteger();
    public final AtomicInteger headers = new AtomicInteger();
    public final AtomicInteger failed = new AtomicInteger();
    public final AtomicInteger pending = new AtomicInteger();
    public final AtomicLong bytes = new AtomicLong();
    public volatile long headersAtMs = -1;
    public volatile long firstByteAtMs = -1;
    public volatile long lastByteAtMs = -1;
    public volatile int httpStatus;
    public volatile String error;
    public volatile String contentType;

    public void onOpening(Object transfer) {
        opens.incrementAndGet();
        pending.incrementAndGet();
        // The registry entry is what lets onClosed decrement pending exactly once for this
        // transfer.
        registry.openTransfers.put(transfer, new OpenTransfer(this, SystemClock.elapsedRealtime()));
    }

    public void onOpened(int status, String type) {
        headers.incrementAndGet();
        headersAtMs = SystemClock.elapsedRealtime();
        httpStatus = status;
        contentType = type;
    }

    public void onBytes(int count) {
        long now = SystemClock.elapsedRealtime();
        // Only the first read after creation sets firstByteAtMs; later transfers keep it and move
        // only lastByteAtMs.
        if (firstByteAtMs < 0) {
            firstByteAtMs = now;
        }
        lastByteAtMs = now;
        bytes.addAndGet(count);
    }

    public void onFailed(int status, Throwable e) {
        failed.incrementAndGet();
        httpStatus = status;
        // An exception with a message gives "SocketTimeoutException: timeout"; one without gives
        // just the simple class name.
        error = e.getClass().getSimpleName() + (e.getMessage() == null ? "" : ": " + e.getMessage());
    }

    public void onClosed(Object transfer) {
        // A second close, or a close for a transfer never registered, finds nothing to remove and
        // leaves pending unchanged.
        if (registry.openTransfers.remove(transfer) != null) {
            pending.decrementAndGet();
        }
    }
}
