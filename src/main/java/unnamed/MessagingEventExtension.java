/*
 * A singleton ObjectEncoder whose encode writes nothing and always throws the exception that
 * Closer.failure builds from the event.
 */
package unnamed;

public final class MessagingEventExtension implements ObjectEncoder {
    public static final MessagingEventExtension INSTANCE = new MessagingEventExtension();

    static {
        FieldDescriptor.of("messagingClientEventExtension");
    }

    @Override
    public final void encode(Object event, Object ctx) {
        throw Closer.failure(event);
    }

}
