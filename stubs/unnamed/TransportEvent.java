// Stand-in for datatransport's Event (under a made-up name).
package unnamed;

public final class TransportEvent {
    public final Integer code;
    public final Object payload;
    public final EventPriority priority;
    public final Object productData;

    /**
     * Payload and priority may be null here, while datatransport's Event throws
     * NullPointerException for either.
     */
    public TransportEvent(Integer code, Object payload, EventPriority priority, Object productData) {
        this.code = code;
        this.payload = payload;
        this.priority = priority;
        this.productData = productData;
    }
}
