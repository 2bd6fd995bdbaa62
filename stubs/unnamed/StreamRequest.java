// Stand-in for a stream request (under a made-up name).
package unnamed;

public final class StreamRequest {
    public final Object source;
    public final Object a;
    public final Object b;

    public StreamRequest(Object source, Object a, Object b) {
        this.source = source;
        this.a = a;
        this.b = b;
    }
}
