// Stand-in for datatransport's send request (transport context and event, under a made-up name).
package unnamed;

public final class SendRequest {
    public final Object context;
    public final Object event;

    public SendRequest(Object context, Object event) {
        this.context = context;
        this.event = event;
    }
}
