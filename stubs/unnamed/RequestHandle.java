// Stand-in for AndroidX Credentials' pending request handle (under a made-up name).
package unnamed;

public class RequestHandle {
    public final Object payload;

    public RequestHandle(Object payload) {
        this.payload = payload;
    }
}
