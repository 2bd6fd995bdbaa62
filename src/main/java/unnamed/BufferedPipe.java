package unnamed;

public final class BufferedPipe implements DataSource {

    public final BooleanArrayHolder source;

    public final Buffer2 buffer;

    public BufferedPipe(BooleanArrayHolder source) {

        Buffer2 buffer = new Buffer2(3);

        this.source = source;
        this.buffer = buffer;
    }
}
