// Stand-in for Tink's KmsAeadKeyFormat proto (under a made-up name); hands on to the served one.
package unnamed;

import com.google.crypto.tink.proto.KmsAeadKeyFormat;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public final class KmsAeadKeyFormatProto extends SerializableMessage {
    KmsAeadKeyFormatProto(KmsAeadKeyFormat proto) {
        super(proto);
    }

    KmsAeadKeyFormat p() {
        return (KmsAeadKeyFormat) proto;
    }

    public static ProtoBuilder newBuilder() {
        return new ProtoBuilder(new KmsAeadKeyFormatProto(KmsAeadKeyFormat.getDefaultInstance()));
    }

    public static KmsAeadKeyFormatProto parseFrom(ByteStringValue value, ParseRegistry registry) throws InvalidProtoException {
        try {
            return new KmsAeadKeyFormatProto(KmsAeadKeyFormat.parseFrom(value.bytes, registry.registry));
        } catch (InvalidProtocolBufferException e) {
            throw new InvalidProtoException(e);
        }
    }

    /**
     * Changes the message in place; the generated KmsAeadKeyFormat lets only its Builder set the
     * key URI.
     */
    public static void setKeyUri(KmsAeadKeyFormatProto message, String keyUri) {
        message.proto = message.p().toBuilder().setKeyUri(keyUri).build();
    }

    public String getKeyUri() {
        return p().getKeyUri();
    }
}
