// Stand-in for protobuf's Schema (under a made-up name): freezing a message of its class.
package unnamed;

public final class Schema {
    public final Class<?> messageType;

    public Schema(Class<?> messageType) {
        this.messageType = messageType;
    }

    public final void makeImmutable(Object message) {
        ((MessageLite) messageType.cast(message)).markImmutable();
    }
}
