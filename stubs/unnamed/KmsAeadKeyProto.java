// Stand-in for Tink's KmsAeadKey proto (under a made-up name); hands on to the served one.
package unnamed;

import com.google.crypto.tink.proto.KmsAeadKey;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public final class KmsAeadKeyProto extends SerializableMessage {
    KmsAeadKeyProto(KmsAeadKey proto) {
        super(proto);
    }

    private KmsAeadKey p() {
        return (KmsAeadKey) proto;
    }

    public static ProtoBuilder newBuilder() {
        return new ProtoBuilder(new KmsAeadKeyProto(KmsAeadKey.getDefaultInstance()));
    }

    public static KmsAeadKeyProto parseFrom(ByteStringValue value, ParseRegistry registry) throws InvalidProtoException {
        try {
            return new KmsAeadKeyProto(KmsAeadKey.parseFrom(value.bytes, registry.registry));
        } catch (InvalidProtocolBufferException e) {
            throw new InvalidProtoException(e);
        }
    }

    /**
     * Changes the message in place; the generated KmsAeadKey lets only its Builder set params.
     */
    public static void setParams(KmsAeadKeyProto message, KmsAeadKeyFormatProto params) {
        message.proto = message.p().toBuilder().setParams(params.p()).build();
    }

    public int getVersion() {
        return p().getVersion();
    }

    public KmsAeadKeyFormatProto getParams() {
        return new KmsAeadKeyFormatProto(p().getParams());
    }
}
