/*
 * Pairs an okio sink with a new, empty buffer created for each instance.
 */
package unnamed;

public final class BufferedPipe implements ByteSink {

    public final okio.Sink source;

    public final Buffer2 buffer;

    public BufferedPipe(okio.Sink source) {

        Buffer2 buffer = new Buffer2();

        this.source = source;
        this.buffer = buffer;
    }
}
