/*
 * Holds an immutable copy of eleven settings read from a TimingState, and toBuilder writes them
 * back into a new TimingState. The constructor and toBuilder pair the same fields, so a round trip
 * through toBuilder and the constructor gives an equal FetchOptions. equals and hashCode use all
 * eleven fields.
 */
package unnamed;

import java.util.Objects;

public final class FetchOptions {

    public final boolean allowCache;
    public final boolean allowNetwork;
    public final int batchSize;
    public final boolean compressed;
    public final int endOffset;

    public final Keys header;
    public final int maxRetries;

    public final int priority;
    public final int startOffset;
    public final int timeoutMs;

    public final boolean verifyChecksum;

    /**
     * Names differ between the two types: count maps to maxRetries, size to timeoutMs, index to
     * priority, mode to batchSize, retries to startOffset, limit to endOffset, paused to
     * verifyChecksum and done to compressed.
     */
    public FetchOptions(final TimingState timingState) {
        this.maxRetries = timingState.count;
        this.timeoutMs = timingState.size;
        this.priority = timingState.index;
        this.allowCache = timingState.enabled;
        this.allowNetwork = timingState.active;
        this.batchSize = timingState.mode;
        this.header = timingState.config;
        this.startOffset = timingState.retries;
        this.endOffset = timingState.limit;
        this.verifyChecksum = timingState.paused;
        this.compressed = timingState.done;
    }

    public final TimingState toBuilder() {
        TimingState timingState = new TimingState();
        timingState.count = this.maxRetries;
        timingState.size = this.timeoutMs;
        timingState.index = this.priority;
        timingState.enabled = this.allowCache;
        timingState.active = this.allowNetwork;
        timingState.mode = this.batchSize;
        timingState.config = this.header;
        timingState.retries = this.startOffset;
        timingState.limit = this.endOffset;
        timingState.paused = this.verifyChecksum;
        timingState.done = this.compressed;
        return timingState;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) return true;
        // Comparing exact classes rather than using instanceof means only another FetchOptions can
        // be equal.
        if (o == null || FetchOptions.class != o.getClass()) return false;
        final FetchOptions fetchOptions = (FetchOptions) o;
        // header is compared with its own equals, so it must be non-null when equals runs.
        return this.maxRetries == fetchOptions.maxRetries && this.timeoutMs == fetchOptions.timeoutMs && this.priority == fetchOptions.priority && this.allowCache == fetchOptions.allowCache && this.allowNetwork == fetchOptions.allowNetwork && this.batchSize == fetchOptions.batchSize && this.startOffset == fetchOptions.startOffset && this.endOffset == fetchOptions.endOffset && this.verifyChecksum == fetchOptions.verifyChecksum && this.compressed == fetchOptions.compressed && this.header.equals(fetchOptions.header);
    }

    @Override
    public final int hashCode() {
        // Objects.hash takes compressed before verifyChecksum, unlike equals, but it covers the
        // same fields, so equal objects still hash alike.
        return Objects.hash(Integer.valueOf(this.maxRetries), Integer.valueOf(this.timeoutMs), Integer.valueOf(this.priority), Boolean.valueOf(this.allowCache), Boolean.valueOf(this.allowNetwork), Integer.valueOf(this.batchSize), this.header, Integer.valueOf(this.startOffset), Integer.valueOf(this.endOffset), Boolean.valueOf(this.compressed), Boolean.valueOf(this.verifyChecksum));
    }
}
