/*
 * Serializes a ClientInfo into an EncodingContext as two named fields from one stateless INSTANCE.
 * The client type is always the fixed Android constant, whatever the input, and the Android
 * details come from the implementation's field.
 */
package unnamed;

import java.io.IOException;

public final class ClientInfoEncoder implements ObjectEncoder {
    public static final ClientInfoEncoder INSTANCE = new ClientInfoEncoder();

    public static final FieldDescriptor clientType =
            FieldDescriptor.of("clientType");
    public static final FieldDescriptor androidClientInfo =
            FieldDescriptor.of("androidClientInfo");

    @Override
    public final void encode(Object value, Object context) throws IOException {
        ClientInfo info = (ClientInfo) value;
        EncodingContext ctx = (EncodingContext) context;
        // The input must be a ClientInfoImpl; any other ClientInfo throws ClassCastException here.
        ClientInfoImpl impl = (ClientInfoImpl) info;
        ctx.add(clientType, ClientType.ANDROID_FIREBASE);
        ctx.add(androidClientInfo, impl.androidClientInfo);
    }
}
