/*
 * A sample stream with no data: it is always ready, each read only sets flag 4 on the buffer and
 * returns -4, and i returns 0.
 */
package unnamed;

public final class EmptySampleStream implements SampleStream {

    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final void a() {
    }

    @Override
    public final int k(FormatHolder formatHolder, DecoderInputBuffer buffer, int readFlags) {
        buffer.setFlags(4);
        return -4;
    }

    @Override
    public final int i(long positionUs) {
        return 0;
    }
}
