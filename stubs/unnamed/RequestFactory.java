// Stand-in for a request factory (under a made-up name).
package unnamed;

public final class RequestFactory {
    public final SourceFactory2 source;

    public RequestFactory(SourceFactory2 source) {
        this.source = source;
    }

    public interface SourceFactory2 {
        Object create(Object arg);
    }
}
