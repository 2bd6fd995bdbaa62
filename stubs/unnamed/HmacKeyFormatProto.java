// Stand-in for Tink's HmacKeyFormat proto (under a made-up name); hands on to the served one.
package unnamed;

import com.google.crypto.tink.proto.HmacKeyFormat;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public final class HmacKeyFormatProto extends SerializableMessage {
    HmacKeyFormatProto(HmacKeyFormat proto) {
        super(proto);
    }

    private HmacKeyFormat p() {
        return (HmacKeyFormat) proto;
    }

    public static ProtoBuilder newBuilder() {
        return new ProtoBuilder(new HmacKeyFormatProto(HmacKeyFormat.getDefaultInstance()));
    }

    public static HmacKeyFormatProto parseFrom(ByteStringValue value, ParseRegistry registry) throws InvalidProtoException {
        try {
            return new HmacKeyFormatProto(HmacKeyFormat.parseFrom(value.bytes, registry.registry));
        } catch (InvalidProtocolBufferException e) {
            throw new InvalidProtoException(e);
        }
    }

    public static void setParams(HmacKeyFormatProto message, HmacParamsProto params) {
        message.proto = message.p().toBuilder().setParams(params.p()).build();
    }

    public static void setKeySize(HmacKeyFormatProto message, int keySize) {
        message.proto = message.p().toBuilder().setKeySize(keySize).build();
    }

    public int getVersion() {
        return p().getVersion();
    }

    public int getKeySize() {
        return p().getKeySize();
    }

    public HmacParamsProto getParams() {
        return new HmacParamsProto(p().getParams());
    }
}
