/*
 * Decides in open whether a request is filtered. read then fills a fixed buffer from the upstream,
 * walks 188-byte packets through the SCAN, DECIDE and DROP states, and hands callers only bytes
 * below bufferEnd. When the upstream ends, read waits on the player's buffered duration before
 * calling reconnect, which reopens from position 0 and picks DECIDE or DROP so output resumes at a
 * key frame near the last delivered PCR. read, reconnect and the two drop helpers share the public
 * index and state fields. open must come before read and resets them all, and close sets closed so
 * sleeping waits throw.
 */
package unnamed;

import android.net.Uri;
import android.os.SystemClock;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Data source wrapper that buffers MPEG-TS media, reconnects when the upstream ends,
 * realigns the stream to the last delivered PCR after a reconnect, reports delivery
 * statistics and reopens the upstream when media arrives too slowly.
 */
public final class HlsTsDataSource implements DataSource {

    /** MPEG-TS packet geometry. */
    private static final int TS_PACKET_SIZE = 188;
    /**
     * Every packet starts with this byte; sync is confirmed by finding it at packet-size
     * intervals.
     */
    private static final byte TS_SYNC_BYTE = 0x47;

    /** URL extensions that are never filtered as MPEG-TS. */
    public static final List<String> SKIP_EXTENSIONS = ActionsUtil.listOf(new String[]{".m3u8", ".m3u", ".mpd", ".srt",
            ".vtt", ".ass", ".ssa", ".sub", ".idx", ".xml", ".jpg", ".jpeg", ".png", ".webp"});

    /**
     * Set when a reconnected stream is over 30000 PCR units behind or DROP discards more than 12
     * MiB; the next read with nothing left to deliver closes the upstream and returns -1.
     */
    public boolean aborted;
    /**
     * Next buffer index handed to the caller; bytes from here up to bufferEnd are ready to copy
     * out.
     */
    public int readOffset;
    /**
     * Bytes below this index are released for delivery; bytes above it are still held back or
     * being scanned.
     */
    public int bufferEnd;
    /**
     * Index of the next packet the walk inspects.
     */
    public int scanOffset;
    /**
     * End of the data received from the upstream; new reads append here.
     */
    public int bufferLimit;
    /** Set once a payload start on the PCR pid has been seen while scanning. */
    public boolean pesStartSeen;
    /**
     * Consecutive upstream ends whose PCR span was under 500; at four, read stops reconnecting and
     * ends the stream.
     */
    public int shortReconnects;
    /**
     * Consecutive reconnect decisions taken within 1 s for a connection whose span was 500 to
     * 8000; the second one ends the stream instead of reconnecting.
     */
    public int mbGuard;
    /**
     * Successful reconnects since open; zero lets the first end of stream always try to reconnect,
     * and the count is reported in stats.
     */
    public int reconnects;
    /**
     * Wall-clock start of the current stats window; zero means no window has started yet.
     */
    public long lastStatsMs;
    /**
     * Time of the last slow-delivery reopen, used to allow at most one such reopen per 60 s.
     */
    public long lastHopMs;
    public int hops;
    /**
     * Bytes read from the upstream since the last stats event or reconnect.
     */
    public long bytesInWindow;
    /** In DROP: a PCR at or after the last delivered one has been seen. */
    public boolean pcrReached;
    /** Bytes dropped since entering DROP. */
    public long scannedBytes;
    /** Bytes dropped after the PCR was reached while waiting for a key frame. */
    public long bytesWithoutKeyFrame;
    /**
     * Current connection; null after close, a failed reconnect, an abort or a failed open inside
     * reconnect.
     */
    public DataSource upstream;
    /**
     * Request passed to open; reconnect rebuilds it from position 0 with unbounded length.
     */
    public DataSpec dataSpec;
    /** Set by close() to unblock reconnect waits. */
    public volatile boolean closed;
    /**
     * Copy of the filter decision made in open; when true, open reports an unknown length.
     */
    public boolean nonMedia;
    /**
     * Set once three packets' worth of bytes has been checked for packet sync, whatever the
     * result.
     */
    public boolean syncFound;
    /**
     * Set on buffer overflow or lost sync; it stops the packet walk so received bytes are released
     * as they arrive, and it makes the next reconnect enter DROP.
     */
    public boolean resyncPending;

    /**
     * Produces a fresh upstream for every open and reconnect.
     */
    public final UpstreamFactory upstreamFactory;
    /**
     * Returns the player's buffered duration as a Number; Long.MAX_VALUE is handled as its own
     * case throughout read.
     */
    public final DispatchTask bufferFillSource;
    /**
     * Returns a Boolean that gates both filtering in open and slow-delivery reopens in read.
     */
    public final DispatchTask hopEnabled;
    public final EventSink hopEventSink;
    public final EventSink statsEventSink;

    /** Transfer listeners re-applied to each recreated upstream source. */
    public final ArrayList<TransferListener> transferListeners;
    /** Random 5-6 s buffered-time threshold used before reconnecting. */
    public final long reconnectWaitMs;
    /**
     * While true, read copies out what is buffered and then passes upstream reads straight through
     * without filtering.
     */
    public boolean endOfInput;
    public final byte[] buffer;
    public int syncStart;
    public ScanState state;
    public long currentPcr;
    public int pid;
    public long startPcr;
    public long lastPcr;

    public HlsTsDataSource(
            UpstreamFactory upstreamFactory,
            DispatchTask bufferFillSource,
            DispatchTask hopEnabled,
            EventSink hopEventSink,
            EventSink statsEventSink
    ) {
        this.upstreamFactory = upstreamFactory;
        this.bufferFillSource = bufferFillSource;
        this.hopEnabled = hopEnabled;
        this.hopEventSink = hopEventSink;
        this.statsEventSink = statsEventSink;
        this.transferListeners = new ArrayList<>();
        // Math.random() of 0.4237 gives 423, so the threshold is 5423; the result always lies
        // between 5000 and 5999.
        this.reconnectWaitMs = (long) (Math.random() * 1000) + 5000L;
        // Starts in pass-through so a read before any filtered open does no packet work.
        this.endOfInput = true;
        // 385024 is 2048 × 188, so the buffer holds exactly 2048 packets.
        this.buffer = new byte[385024];
        // -1 means DECIDE has no search start; read keeps a non-negative value in step when it
        // compacts or resets the buffer.
        this.syncStart = -1;
        // SCAN, DECIDE and DROP are the three walk states used below.
        this.state = ScanState.SCAN;
        // Last PCR seen while scanning; it survives reconnects so new data can be compared with
        // what was already delivered.
        this.currentPcr = -1L;
        // PID of the packets carrying PCR; -1 until the first PCR locks it.
        this.pid = -1;
        // First PCR on the current connection; with currentPcr it gives the span that connection
        // delivered.
        this.startPcr = -1L;
        // PCR at the start of the stats window.
        this.lastPcr = -1L;
    }

    /** Moves the bytes from syncStart down to bufferEnd and enters DROP with the PCR already reached. */
    public final void startDropPastTarget() {
        int from = syncStart;
        int to = bufferEnd;
        // With bufferEnd 1000, syncStart 1500 and bufferLimit 2000, the 500 bytes from 1500 move
        // to 1000, discarding bytes 1000 to 1499 and leaving bufferLimit 1500 and scanOffset 1000.
        int length = bufferLimit - from;
        if (length > 0) {
            // System.arraycopy copies overlapping ranges correctly, so sliding down within one
            // array works.
            System.arraycopy(buffer, from, buffer, to, length);
        }
        int end = bufferEnd;
        bufferLimit = length + end;
        scanOffset = end;
        syncStart = -1;
        state = ScanState.DROP;
        // True means DROP waits only for a key frame, not for the PCR to catch up.
        pcrReached = true;
        scannedBytes = 0L;
        bytesWithoutKeyFrame = 0L;
    }

    /** Moves the bytes from syncStart down to bufferEnd and enters DROP waiting for the PCR. */
    public final void startDrop() {
        int from = syncStart;
        int to = bufferEnd;
        int length = bufferLimit - from;
        if (length > 0) {
            System.arraycopy(buffer, from, buffer, to, length);
        }
        int end = bufferEnd;
        bufferLimit = length + end;
        scanOffset = end;
        syncStart = -1;
        state = ScanState.DROP;
        // False means DROP first waits for a PCR at or after currentPcr, then for a key frame.
        pcrReached = false;
        scannedBytes = 0L;
        bytesWithoutKeyFrame = 0L;
    }

    @Override
    public void close() throws IOException {
        // Set first so a reconnect wait on another thread sees it on its next 100 ms check and
        // throws.
        closed = true;
        DataSource upstreamSource = upstream;
        // Cleared before closing so read returns -1 instead of using a connection being torn down.
        upstream = null;
        readOffset = 0;
        bufferEnd = 0;
        scanOffset = 0;
        bufferLimit = 0;
        syncStart = -1;
        if (upstreamSource != null) {
            upstreamSource.close();
        }
    }

    /** Creates a new upstream, applies all transfer listeners declared so far and opens it. */
    public final long openUpstream(DataSpec ds) throws IOException {
        DataSource ds2 = upstreamFactory.create();
        // Listeners are re-added because each reconnect creates a new upstream.
        Iterator<TransferListener> it = transferListeners.iterator();
        while (it.hasNext()) {
            TransferListener it2 = it.next();
            ds2.addTransferListener(it2);
        }
        // Stored before open so that, if open throws, reconnect can still close the half-opened
        // connection.
        upstream = ds2;
        return ds2.open(ds);
    }

    /** Reads the 33-bit PCR base of the TS packet at absPacket, or -1 when it carries none. */
    public final long readPcr(int absPacket) {
        // Bit 0x20 of byte 3 means an adaptation field is present; without it there is no PCR.
        if ((buffer[absPacket + 3] & 0x20) == 0) {
            return -1L;
        }
        // The adaptation field needs at least 7 bytes, one flags byte plus six PCR bytes, to carry
        // a PCR.
        if ((buffer[absPacket + 4] & 0xFF) < 7) {
            return -1L;
        }
        // Bit 0x10 of the adaptation flags marks a PCR as present.
        if ((buffer[absPacket + 5] & 0x10) == 0) {
            return -1L;
        }
        // Bytes 6 to 9 give the top 32 bits and the high bit of byte 10 the lowest bit; bytes 00
        // 00 00 01 then 0x80 give (1 << 1) | 1 = 3, and the 9-bit extension is ignored.
        long high = (buffer[absPacket + 6] & 0xFFL) << 25
                | (buffer[absPacket + 7] & 0xFFL) << 17
                | (buffer[absPacket + 8] & 0xFFL) << 9
                | (buffer[absPacket + 9] & 0xFFL) << 1;
        return (buffer[absPacket + 10] & 0xFFL) >>> 7 | high;
    }

    /**
     * Re-opens the upstream from the start of the resource with unbounded length.
     * Returns true if a new upstream is in place, false after four failed attempts.
     */
    public final boolean reconnect() throws InterruptedIOException {
        DataSpec spec = dataSpec;
        // Without a prior open there is nothing to reopen, so no reconnect happens.
        if (spec != null) {
            DataSpecBuilder dsb = spec.toBuilder();
            dsb.position = 0L;
            dsb.length = -1L;
            DataSpec spec2 = dsb.build();
            int attempt = 0;
            // Only a close ends this loop without a result; it then throws instead of returning.
            while (!closed) {
                try {
                    openUpstream(spec2);
                } catch (IOException e) {
                    try {
                        DataSource old = upstream;
                        if (old != null) {
                            old.close();
                        }
                    } catch (IOException ignored) {
                        // The old connection is already broken.
                    }
                    upstream = null;
                    // Four opens are tried in all: failures one to three sleep 500, 1000 and 2000
                    // ms, and the fourth returns false with upstream null.
                    int next = attempt + 1;
                    if (next >= 4) {
                        return false;
                    }
                    waitBeforeReconnect(500L << attempt); // 0.5s, 1s, 2s
                    attempt = next;
                    continue;
                }
                // Counters are reset so the stats window and its bytes restart on the new
                // connection.
                reconnects++;
                lastStatsMs = 0L;
                bytesInWindow = 0L;
                lastPcr = -1L;
                if (resyncPending) {
                    // The buffer overflowed: drop until the PCR catches up with the last one seen.
                    resyncPending = false;
                    state = ScanState.DROP;
                    // With no earlier PCR there is nothing to catch up to, so DROP only waits for
                    // a key frame.
                    pcrReached = currentPcr < 0L;
                    scannedBytes = 0L;
                    bytesWithoutKeyFrame = 0L;
                    syncStart = -1;
                    // Everything already received is released for delivery, and new data is
                    // scanned from the current end.
                    bufferEnd = scanOffset = bufferLimit;
                } else {
                    // Look for packet sync in the new data before deciding what to drop.
                    state = ScanState.DECIDE;
                    // DECIDE searches only the newly appended data, starting at the old end of the
                    // buffer.
                    syncStart = bufferLimit;
                }
                // Reset so the next PCR scanned on the new connection starts its span.
                startPcr = -1L;
                return true;
            }
            throw new InterruptedIOException("data source closed");
        }
        return false;
    }

    @Override
    public Uri getUri() {
        DataSource s = upstream;
        // Prefers the live connection's URI and falls back to the requested one.
        Uri r = s != null ? s.getUri() : null;
        if (r != null) {
            return r;
        }
        DataSpec spec = dataSpec;
        return spec != null ? spec.uri : null;
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        closed = false;
        this.dataSpec = dataSpec;
        // All indices, PCR tracking, counters and flags are reset so nothing carries over from an
        // earlier open.
        this.readOffset = 0;
        bufferEnd = 0;
        scanOffset = 0;
        this.bufferLimit = 0;
        syncStart = -1;
        state = ScanState.SCAN;
        currentPcr = -1L;
        pid = -1;
        pesStartSeen = false;
        startPcr = -1L;

        lastStatsMs = 0L;
        lastPcr = -1L;
        lastHopMs = 0L;
        hops = 0;
        bytesInWindow = 0L;
        shortReconnects = 0;
        reconnects = 0;
        pcrReached = false;
        scannedBytes = 0L;
        bytesWithoutKeyFrame = 0L;
        resyncPending = false;
        aborted = false;

        // Only requests from the start of a resource without a skipped extension are filtered.
        boolean filter;
        // A request is filtered only when the gate returns true and it starts at position 0; a
        // skipped extension clears the flag again.
        if ((Boolean) hopEnabled.run() && dataSpec.position == 0L) {
            filter = true;
            String path = dataSpec.uri.getPath();
            if (path != null) {
                // Lower-casing with Locale.ROOT makes ".M3U8" match ".m3u8" in any locale.
                String lowerPath = path.toLowerCase(Locale.ROOT);
                for (String extension : SKIP_EXTENSIONS) {
                    if (StringHelpers.endsWith(lowerPath, extension)) {
                        filter = false;
                        break;
                    }
                }
            }
        } else {
            filter = false;
        }
        nonMedia = filter;
        syncFound = false;
        // Unfiltered requests go straight to pass-through, so read never scans them.
        endOfInput = !filter;

        long length = openUpstream(dataSpec);
        // Filtered output can differ in size from the upstream's because packets are dropped and
        // reconnects append data, so the length is reported as unknown.
        return nonMedia ? -1L : length;
    }

    @Override
    public void addTransferListener(TransferListener transferListener) {
        // Kept so future upstreams get the listener, and also applied to the current one if
        // present.
        transferListeners.add(transferListener);
        DataSource source = upstream;
        if (source != null) {
            source.addTransferListener(transferListener);
        }
    }

    /** Sleep in small slices so close() unblocks immediately. */
    public final void waitBeforeReconnect(long millis) throws InterruptedIOException {
        long remaining = millis;
        while (remaining > 0) {
            if (closed) {
                throw new InterruptedIOException("data source closed");
            }
            // A 250 ms wait sleeps 100, 100 and 50 ms, checking closed before each slice.
            long slice = Math.min(remaining, 100L);
            try {
                Thread.sleep(slice);
                remaining -= slice;
            } catch (InterruptedException e) {
                // Restores the interrupt flag, which catching InterruptedException cleared, before
                // reporting the interruption as an I/O error.
                Thread.currentThread().interrupt();
                throw new InterruptedIOException("reconnect wait interrupted");
            }
        }
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength)
            throws InterruptedIOException, ParserException, UnrecognizedInputException, SubtitleDecodeException,
                    DtvException, DrmException, ProtocolException, IoFailureException, IOException {
        // A zero-length request returns 0 without touching the upstream.
        if (readLength == 0) {
            return 0;
        }
        // Each pass either returns bytes or an end marker, or refills and advances the walk and
        // tries again.
        while (true) {
            int startOffset = readOffset;
            if (bufferEnd > startOffset) {
                int n = Math.min(readLength, bufferEnd - startOffset);
                System.arraycopy(this.buffer, readOffset, buffer, offset, n);
                readOffset += n;
                // Once readOffset reaches bufferLimit every received byte is delivered, so all
                // indices can restart at zero.
                if (readOffset == bufferLimit) {
                    // Everything received has been delivered: reuse the buffer from zero.
                    readOffset = 0;
                    bufferEnd = 0;
                    scanOffset = 0;
                    bufferLimit = 0;
                    if (syncStart >= 0) {
                        // syncStart can only sit at the end of the consumed data here, which
                        // becomes index 0.
                        syncStart = 0;
                    }
                }
                return n;
            }

            DataSource source = upstream;
            if (source == null) {
                // No connection remains after close, an abort or a failed reconnect, so the stream
                // has ended.
                return -1;
            }
            if (aborted) {
                try {
                    source.close();
                } catch (IOException ignored) {
                }
                upstream = null;
                return -1;
            }

            if (endOfInput) {
                // Forward whatever is still buffered, then read straight from the upstream.
                if (bufferLimit > startOffset) {
                    bufferEnd = bufferLimit;
                    continue;
                }
                return source.read(buffer, offset, readLength);
            }

            // Compacts only when the buffer is full and some bytes were already delivered; with
            // length 385024 and readOffset 100000, 285024 bytes move to 0 and every index drops by
            // 100000.
            if (bufferLimit == this.buffer.length && startOffset != 0) {
                // Slide the undelivered part of the buffer to the front.
                int tail = bufferLimit - startOffset;
                if (tail > 0) {
                    System.arraycopy(this.buffer, startOffset, this.buffer, 0, tail);
                }
                int shift = readOffset;
                bufferEnd -= shift;
                scanOffset -= shift;
                bufferLimit = tail;
                if (syncStart >= 0) {
                    syncStart -= shift;
                }
                readOffset = 0;
            }
            int fill = bufferLimit;
            // A full buffer with readOffset 0 has nothing deliverable, so all of it is released
            // unfiltered and resyncPending makes the next reconnect drop until the PCR catches up.
            if (fill == this.buffer.length) {
                // The buffer is full and nothing can be forwarded: give up on it and resync.
                resyncPending = true;
                state = ScanState.SCAN;
                syncStart = -1;
                bufferEnd = fill;
                scanOffset = fill;
                continue;
            }
            // The read count lands in datarate and fills the free tail of the buffer.
            int datarate = source.read(this.buffer, fill, this.buffer.length - fill);
            if (datarate == -1) {
                // Fewer than three packets arrived before the end, so no sync decision was ever
                // made and the rest passes through.
                if (!syncFound) {
                    // Too short to ever confirm packet sync; pass through as-is.
                    endOfInput = true;
                    continue;
                }
                try {
                    DataSource old = upstream;
                    if (old != null) {
                        old.close();
                    }
                } catch (IOException ignored) {
                }
                upstream = null;
                long pcrSpan;
                // The span is how far the PCR advanced on this connection; an unknown start or
                // current PCR, or a negative difference, counts as 0.
                if (startPcr < 0L || currentPcr < 0L
                        || (pcrSpan = PcrTime.difference(currentPcr, startPcr)) < 0L) {
                    pcrSpan = 0L;
                }
                // Connections that delivered under 500 count toward the limit of four; a longer
                // one resets the count.
                if (pcrSpan < 500L) {
                    shortReconnects++;
                } else {
                    shortReconnects = 0;
                }
                boolean reopened = false;
                reconnectDecision:
                {
                    if (shortReconnects < 4) {
                        long bufferedMs = ((Number) bufferFillSource.run()).longValue();
                        // Reconnects on the first end since open, when the buffered duration is
                        // unknown, or when buffered or span exceeds 3000; for example a second end
                        // with 1200 buffered and a span of 2000 ends the stream.
                        if (reconnects < 1 || bufferedMs == Long.MAX_VALUE
                                || Math.max(bufferedMs, pcrSpan) > 3000L) {
                            waitBeforeReconnect(250L);
                            long threshold = reconnectWaitMs;
                            long t = SystemClock.elapsedRealtime();
                            // Wait while the player still has enough buffered, then reconnect.
                            while (!closed) {
                                // The gap estimates how much of this connection's span is still
                                // ahead of the player: a span of 9000 after 3000 ms waited leaves
                                // 6000.
                                long held = SystemClock.elapsedRealtime() - t;
                                long dataGap = pcrSpan - held;
                                if (dataGap < 0L) {
                                    dataGap = 0L;
                                }
                                long bufNow = ((Number) bufferFillSource.run()).longValue();
                                keepWaiting:
                                {
                                    if (bufNow == Long.MAX_VALUE) {
                                        // With an unknown buffered duration it keeps waiting while
                                        // the gap exceeds the threshold or less than 12 s have
                                        // passed, and never beyond 45 s.
                                        if ((dataGap > threshold || held < 12000L) && held < 45000L) {
                                            break keepWaiting;
                                        }
                                    } else {
                                        if (held < 2500L) {
                                            // During the first 2.5 s the estimated gap counts as
                                            // buffered, so a low reading does not trigger an early
                                            // reconnect.
                                            bufNow = Math.max(bufNow, dataGap);
                                        }
                                        // Keeps waiting while the player still holds more than the
                                        // 5 to 6 s threshold, for at most 45 s.
                                        if (bufNow > threshold && held < 45000L) {
                                            break keepWaiting;
                                        }
                                    }
                                    // A connection of 500 to 8000 that reaches this point within 1
                                    // s counts toward the guard; any other case resets it.
                                    if (500L <= pcrSpan && pcrSpan < 8000L && held < 1000L) {
                                        if (++mbGuard >= 2) {
                                            reopened = false;
                                            break reconnectDecision;
                                        }
                                    } else {
                                        mbGuard = 0;
                                    }
                                    long bf2 = ((Number) bufferFillSource.run()).longValue();
                                    if (bf2 != Long.MAX_VALUE) {
                                        new StringBuilder().append(bf2).append("ms");
                                    }
                                    // reconnect leaves DECIDE or DROP set, so the next pass walks
                                    // the new data.
                                    reopened = reconnect();
                                    break reconnectDecision;
                                }
                                // Re-checks every 250 ms until a decision is made or close
                                // interrupts.
                                waitBeforeReconnect(250L);
                            }
                            throw new InterruptedIOException("data source closed");
                        }
                    }
                }
                if (!reopened) {
                    // Release bytes still held back in SCAN before reporting the end.
                    if (state == ScanState.SCAN && bufferLimit > readOffset) {
                        bufferEnd = bufferLimit;
                        continue;
                    }
                    return -1;
                }
                continue;
            }
            // The new bytes extend the received region and count toward the stats window.
            int filled = bufferLimit + datarate;
            bufferLimit = filled;
            bytesInWindow += datarate;

            if (!syncFound) {
                int start = readOffset;
                // Needs 564 bytes, three packets, past readOffset to check the sync byte at
                // offsets 0, 188 and 376.
                if (filled - start < TS_PACKET_SIZE * 3) {
                    // Too few bytes to check packet sync yet.
                    continue;
                }
                syncFound = true;
                boolean packetSync = this.buffer[start] == TS_SYNC_BYTE
                        && this.buffer[start + TS_PACKET_SIZE] == TS_SYNC_BYTE
                        && this.buffer[start + 2 * TS_PACKET_SIZE] == TS_SYNC_BYTE;
                if (!packetSync) {
                    // Not TS: forward everything unfiltered.
                    endOfInput = true;
                    continue;
                }
            }

            // While resyncPending is set, no packet walking happens and new bytes are released as
            // they arrive.
            if (!this.resyncPending) {
                layerWalk:
                while (true) {
                    // The ordinal picks the branch: the else branch scans, ordinal 1 decides after
                    // a reconnect, ordinal 2 drops, and any other throws.
                    int ordinal = state.ordinal();
                    if (ordinal != 0) {
                        if (ordinal == 1) {
                            // After a reconnect: find packet sync, then compare the first PCR
                            // with the last one seen before the reconnect.
                            int pos;
                            // Skips to the first sync byte at or after syncStart; if none exists,
                            // pos ends at bufferLimit.
                            for (pos = syncStart; pos < bufferLimit && this.buffer[pos] != TS_SYNC_BYTE; pos++) {
                            }
                            // Skipped bytes mean no clean packet start, so DROP begins from the
                            // found byte and waits for the PCR.
                            if (pos != syncStart) {
                                syncStart = pos;
                                startDrop();
                                continue;
                            }
                            while (true) {
                                int limit = bufferLimit;
                                // Under one packet left: if at least half the buffer, 192512
                                // bytes, has piled up since syncStart without a PCR, it stops
                                // waiting and only looks for a key frame; otherwise it reads more.
                                if (limit - pos < TS_PACKET_SIZE) {
                                    if (limit - syncStart >= this.buffer.length / 2) {
                                        startDropPastTarget();
                                        continue layerWalk;
                                    }
                                    break;
                                }
                                // Alignment broke mid-run, so DROP takes over and waits for the
                                // PCR.
                                if (this.buffer[pos] != TS_SYNC_BYTE) {
                                    startDrop();
                                    continue layerWalk;
                                }
                                long pcr = readPcr(pos);
                                if (pcr >= 0L) {
                                    long last = currentPcr;
                                    long delta;
                                    // With no earlier PCR, the new stream counts as neither ahead
                                    // nor behind.
                                    if (last < 0L) {
                                        delta = 0L;
                                    } else {
                                        delta = PcrTime.difference(pcr, last);
                                    }
                                    // A new stream more than 30000 behind the last delivered PCR
                                    // stops the walk and marks the stream aborted.
                                    if (delta < -30000L) {
                                        // The new stream is too far behind: stop.
                                        long behind = -delta / 1000;
                                        aborted = true;
                                        break;
                                    }
                                    // Behind but within the limit: DROP discards packets until the
                                    // PCR catches up.
                                    if (currentPcr >= 0L && delta < 0L) {
                                        startDrop();
                                        continue layerWalk;
                                    }
                                    // At or ahead of the last PCR, only a key frame is needed;
                                    // DROP rescans from syncStart, not from this packet.
                                    startDropPastTarget();
                                    continue layerWalk;
                                }
                                pos += TS_PACKET_SIZE;
                            }
                            // Reached after an abort; the walk stops and the next pass delivers
                            // what is left before ending.
                            break;
                        }
                        if (ordinal != 2) {
                            throw new ReportException(0);
                        }
                        // DROP: discard packets until a key frame on the PCR pid after the PCR is reached.
                        if (aborted) {
                            break;
                        }
                        int limit = bufferLimit;
                        int pos = scanOffset;
                        int available = limit - pos;
                        // Under one packet left: the partial tail moves down to bufferEnd, so
                        // bufferEnd 0, scanOffset 5000 and limit 5100 leave 100 bytes at 0 with
                        // scanOffset 0.
                        if (available < TS_PACKET_SIZE) {
                            int forwardEnd = bufferEnd;
                            if (pos > forwardEnd) {
                                if (available > 0) {
                                    System.arraycopy(this.buffer, pos, this.buffer, forwardEnd, available);
                                }
                                int end = bufferEnd;
                                bufferLimit = available + end;
                                scanOffset = end;
                            }
                            break;
                        }
                        // Off-sync bytes are skipped one at a time, each counted as dropped.
                        if (this.buffer[pos] != TS_SYNC_BYTE) {
                            pos++;
                            scanOffset = pos;
                            scannedBytes += 1L;
                            continue;
                        }
                        long dropped = scannedBytes;
                        // 12582912 bytes is 12 MiB; dropping more than that aborts the stream.
                        if (dropped > 12582912L) {
                            long droppedKb = dropped / 1024;
                            aborted = true;
                            break;
                        }
                        byte pidHi = this.buffer[pos + 1];
                        // The 13-bit PID is the low 5 bits of byte 1 followed by byte 2; bit 0x40
                        // of byte 1 marks a payload start.
                        int packetPid = (pidHi & 0x1F) << 8 | this.buffer[pos + 2] & 0xFF;
                        boolean pusi = (pidHi & 0x40) != 0;
                        long pcr = readPcr(pos);
                        int flagsPos = pos + 3;
                        // The random-access indicator, bit 0x40 of the adaptation flags, only
                        // counts when an adaptation field of at least one byte exists.
                        boolean randomAccess = (this.buffer[flagsPos] & 0x20) != 0
                                && (this.buffer[pos + 4] & 0xFF) >= 1
                                && (this.buffer[pos + 5] & 0x40) != 0;
                        if (!pcrReached && pcr >= 0L) {
                            long last = currentPcr;
                            // The target is reached at the first PCR not behind the last delivered
                            // one.
                            if (last >= 0L && PcrTime.difference(pcr, last) >= 0L) {
                                pcrReached = true;
                            }
                        }
                        int lockedPid = pid;
                        // Any PID matches until a PCR has locked one.
                        boolean pidMatches = !(lockedPid >= 0 && packetPid != lockedPid);
                        keyFrameCheck:
                        {
                            // Dropping ends at a payload start on the PCR pid after the target,
                            // when it is flagged random access, when 8 MiB (8388608 bytes) has
                            // gone by without a key frame, or when the payload holds NAL type 5 or
                            // 7.
                            if (pcrReached && pusi && pidMatches) {
                                if (bytesWithoutKeyFrame <= 8388608L && !randomAccess) {
                                    // Look for an IDR slice or SPS NAL unit (types 5 and 7) in the payload.
                                    int p = pos + 4;
                                    if ((this.buffer[flagsPos] & 0x20) != 0) {
                                        p += (this.buffer[p] & 0xFF) + 1;
                                    }
                                    // The search stops at byte 184 of the packet, so the
                                    // three-byte start code check stays within its 188 bytes.
                                    int last = pos + 184;
                                    while (true) {
                                        if (p < 0 || p > last) {
                                            break keyFrameCheck;
                                        }
                                        if (this.buffer[p] == 0 && this.buffer[p + 1] == 0 && this.buffer[p + 2] == 1) {
                                            p += 3;
                                            // The low 5 bits of the byte after 00 00 01 are the
                                            // NAL type; a non-matching one resumes the search from
                                            // that byte.
                                            int nalType = this.buffer[p] & 0x1F;
                                            if (nalType != 5 && nalType != 7) {
                                                continue;
                                            }
                                            break;
                                        }
                                        p++;
                                    }
                                }
                                long droppedKb = scannedBytes / 1024;
                                int rest = bufferLimit - scanOffset;
                                // Keeps this packet and everything after it by moving them down to
                                // bufferEnd, then scans normally from there.
                                System.arraycopy(this.buffer, scanOffset, this.buffer, bufferEnd, rest);
                                int end = bufferEnd;
                                bufferLimit = rest + end;
                                scanOffset = end;
                                state = ScanState.SCAN;
                                pcrReached = false;
                                continue layerWalk;
                            }
                        }
                        // The packet was not a usable start, so it is discarded.
                        pos += TS_PACKET_SIZE;
                        scanOffset = pos;
                        scannedBytes += TS_PACKET_SIZE;
                        // Only bytes dropped after the target PCR count toward the 8 MiB key-frame
                        // limit.
                        if (pcrReached) {
                            bytesWithoutKeyFrame += TS_PACKET_SIZE;
                        }
                    } else {
                        // SCAN: track the PCR and release packets for forwarding.
                        int limit = bufferLimit;
                        int pos = scanOffset;
                        // A partial packet waits for more data.
                        if (limit - pos < TS_PACKET_SIZE) {
                            break;
                        }
                        if (this.buffer[pos] != TS_SYNC_BYTE) {
                            // Lost packet sync.
                            this.resyncPending = true;
                            state = ScanState.SCAN;
                            syncStart = -1;
                            bufferEnd = limit;
                            scanOffset = limit;
                            break;
                        }
                        byte pidHi = this.buffer[pos + 1];
                        int packetPid = (pidHi & 0x1F) << 8 | this.buffer[pos + 2] & 0xFF;
                        boolean pusi = (pidHi & 0x40) != 0;
                        long pcr = readPcr(pos);
                        if (pcr >= 0L) {
                            // Each PCR updates the last-seen time, sets the connection's first PCR
                            // once, and locks the pid to this packet's PID.
                            currentPcr = pcr;
                            if (startPcr < 0L) {
                                startPcr = pcr;
                            }
                            pid = packetPid;
                        }
                        int lockedPid = pid;
                        // A payload start on the PCR pid releases only up to its own start, so the
                        // unit it begins stays held until the next start on that pid.
                        if (lockedPid >= 0 && packetPid == lockedPid && pusi) {
                            pesStartSeen = true;
                            bufferEnd = pos;
                        } else if (!pesStartSeen) {
                            // Before the first payload start on the PCR pid, each packet is
                            // released as soon as it is scanned.
                            bufferEnd = pos + TS_PACKET_SIZE;
                        }
                        pos += TS_PACKET_SIZE;
                        scanOffset = pos;
                    }
                }
            } else {
                bufferEnd = filled;
                scanOffset = filled;
            }

            // Stats run only for a filtered, synced stream in SCAN with a known PCR.
            if (syncFound && !endOfInput && !this.resyncPending && !aborted
                    && state == ScanState.SCAN && currentPcr >= 0L) {
                long now = SystemClock.elapsedRealtime();
                long statsStart = lastStatsMs;
                if (statsStart != 0L) {
                    long windowStartPcr = lastPcr;
                    if (windowStartPcr >= 0L) {
                        long winMs = now - statsStart;
                        // Once at least 10 s have passed, PCR advance is compared with wall time:
                        // 7000 over 10000 ms gives 0.7, reported as 70.
                        if (winMs >= 10000L) {
                            long dt = PcrTime.difference(currentPcr, windowStartPcr);
                            lastStatsMs = now;
                            lastPcr = currentPcr;
                            if (dt >= 0L) {
                                double pct = (double) dt / winMs;
                                long bufferedMs = ((Number) bufferFillSource.run()).longValue();
                                long bytes = bytesInWindow;
                                bytesInWindow = 0L;
                                ObjectPair[] stats = new ObjectPair[6];
                                stats[0] = new ObjectPair("deliveryRatioPct", (int) (100 * pct));
                                stats[1] = new ObjectPair("windowMs", winMs);
                                stats[2] = new ObjectPair("bytes", bytes);
                                stats[3] = new ObjectPair("bufferedMs", bufferedMs);
                                stats[4] = new ObjectPair("hops", hops);
                                stats[5] = new ObjectPair("reconnects", reconnects);
                                this.statsEventSink.emit(MapUtils.mapOf(stats));
                                // Delivery is too slow with little buffered: reopen the upstream.
                                if (!(pct >= 0.7) && bufferedMs != Long.MAX_VALUE && bufferedMs <= 5000L
                                        && now - lastHopMs >= 60000L && (Boolean) hopEnabled.run()) {
                                    int ratioPct = (int) (pct * 100);
                                    try {
                                        DataSource old = upstream;
                                        if (old != null) {
                                            old.close();
                                        }
                                    } catch (IOException ignored) {
                                    }
                                    // Cleared before reconnect so a failed reopen leaves no
                                    // connection and the next read returns -1.
                                    upstream = null;
                                    lastHopMs = now;
                                    hops++;
                                    ObjectPair[] hop = new ObjectPair[5];
                                    // reconnect starts a fresh stats window and can throw if close
                                    // happens during its waits.
                                    boolean ok = reconnect();
                                    hop[0] = new ObjectPair("hop", hops);
                                    hop[1] = new ObjectPair("deliveryRatioPct", ratioPct);
                                    hop[2] = new ObjectPair("bufferedMs", bufferedMs);
                                    hop[3] = new ObjectPair("windowMs", winMs);
                                    hop[4] = new ObjectPair("reopened", ok);
                                    this.hopEventSink.emit(MapUtils.mapOf(hop));
                                }
                            }
                        }
                    } else {
                        // A window with no starting PCR restarts here instead of reporting.
                        lastStatsMs = now;
                        lastPcr = currentPcr;
                    }
                } else {
                    lastStatsMs = now;
                    lastPcr = currentPcr;
                }
            }
        }
    }

    @Override
    public Map getResponseHeaders() {
        DataSource s = upstream;
        Map h = s != null ? s.getResponseHeaders() : null;
        if (h != null) {
            return h;
        }
        // Falls back to an empty map when there is no connection or it has no headers.
        return EmptyMap.INSTANCE;
    }
}
