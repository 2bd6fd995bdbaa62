/*
 * Serializes a SessionEvent into an EncodingContext as three named fields from one stateless
 * INSTANCE. Session data and application info are copied from the event.
 */
package unnamed;

import java.io.IOException;

public final class SessionEventEncoder implements ObjectEncoder {
    public static final SessionEventEncoder INSTANCE = new SessionEventEncoder();

    public static final FieldDescriptor eventType =
            FieldDescriptor.of("eventType");
    public static final FieldDescriptor sessionData =
            FieldDescriptor.of("sessionData");
    public static final FieldDescriptor applicationInfo =
            FieldDescriptor.of("applicationInfo");

    @Override
    public final void encode(Object value, Object context) throws IOException {
        SessionEvent event = (SessionEvent) value;
        EncodingContext ctx = (EncodingContext) context;
        // The type is always the SESSION_START constant, whatever event is encoded.
        ctx.add(eventType, EventType.SESSION_START);
        ctx.add(sessionData, event.sessionData);
        ctx.add(applicationInfo, event.applicationInfo);
    }
}
