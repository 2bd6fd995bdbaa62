// Stand-in for Tink's HmacKey proto (under a made-up name); hands on to the served one.
package unnamed;

import com.google.crypto.tink.proto.HmacKey;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public final class HmacKeyProto extends SerializableMessage {
    HmacKeyProto(HmacKey proto) {
        super(proto);
    }

    private HmacKey p() {
        return (HmacKey) proto;
    }

    public static ProtoBuilder newBuilder() {
        return new ProtoBuilder(new HmacKeyProto(HmacKey.getDefaultInstance()));
    }

    public static HmacKeyProto parseFrom(ByteStringValue value, ParseRegistry registry) throws InvalidProtoException {
        try {
            return new HmacKeyProto(HmacKey.parseFrom(value.bytes, registry.registry));
        } catch (InvalidProtocolBufferException e) {
            throw new InvalidProtoException(e);
        }
    }

    public static void setParams(HmacKeyProto message, HmacParamsProto params) {
        message.proto = message.p().toBuilder().setParams(params.p()).build();
    }

    public static void setKeyValue(HmacKeyProto message, ByteStringValue keyValue) {
        message.proto = message.p().toBuilder().setKeyValue(keyValue.bytes).build();
    }

    public int getVersion() {
        return p().getVersion();
    }

    public HmacParamsProto getParams() {
        return new HmacParamsProto(p().getParams());
    }

    public ByteStringValue getKeyValue() {
        return new ByteStringValue(p().getKeyValue());
    }
}
