// Stand-in for Tink's HmacParams proto (under a made-up name); hands on to the served one.
package unnamed;

import com.google.crypto.tink.proto.HmacParams;

public final class HmacParamsProto extends SerializableMessage {
    HmacParamsProto(HmacParams proto) {
        super(proto);
    }

    HmacParams p() {
        return (HmacParams) proto;
    }

    public static ProtoBuilder newBuilder() {
        return new ProtoBuilder(new HmacParamsProto(HmacParams.getDefaultInstance()));
    }

    public static void setTagSize(HmacParamsProto message, int tagSize) {
        message.proto = message.p().toBuilder().setTagSize(tagSize).build();
    }

    public static void setHash(HmacParamsProto message, HashTypeProto hash) {
        message.proto = message.p().toBuilder().setHash(hash.real()).build();
    }

    public int getTagSize() {
        return p().getTagSize();
    }

    public HashTypeProto getHash() {
        return HashTypeProto.of(p().getHash());
    }
}
