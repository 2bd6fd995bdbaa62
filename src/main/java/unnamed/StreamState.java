/*
 * Groups the mutable state around a SampleSink: a byte buffer read through a BitReader, counters,
 * timestamps, flags, and paired primary and secondary tables and buffer states. Only the sink and
 * the two option flags come from outside.
 */
package unnamed;

import android.util.SparseArray;

public final class StreamState {
    public final boolean acceptAll;
    public final boolean splitOutput;

    public byte[] buffer;
    public int bitPosition;
    public int bitCount;
    public long bytesOut;
    public long bytesIn;

    public BufferState primaryBuffer;

    public BufferState secondaryBuffer;
    public boolean pending;
    public boolean active;
    public long startTime;
    public long endTime;

    public final BitReader writer;
    public boolean finished;
    public boolean closed;
    public final SparseArray primaryTable;
    public final SparseArray secondaryTable;
    public final SampleSink source;

    public StreamState(SampleSink sampleSink, boolean acceptAll, boolean splitOutput) {
        this.source = sampleSink;
        this.acceptAll = acceptAll;
        this.splitOutput = splitOutput;

        this.primaryTable = new SparseArray();
        this.secondaryTable = new SparseArray();
        this.primaryBuffer = new BufferState();
        this.secondaryBuffer = new BufferState();
        this.buffer = new byte[128];
        // writer is built over the same array as buffer, so assigning a new array to buffer later
        // leaves writer on the old one.
        this.writer = new BitReader(this.buffer, 0, 0);

        this.active = false;
        this.pending = false;
        this.secondaryBuffer.present = false;
        this.secondaryBuffer.complete = false;
    }
}
