// Stand-in for Tink's KeyTemplate proto (under a made-up name); hands on to the served one.
package unnamed;

import com.google.crypto.tink.proto.KeyTemplate;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public final class KeyTemplateProto extends SerializableMessage {
    KeyTemplateProto(KeyTemplate proto) {
        super(proto);
    }

    KeyTemplate p() {
        return (KeyTemplate) proto;
    }

    public static KeyTemplateProtoBuilder newBuilder() {
        return new KeyTemplateProtoBuilder(new KeyTemplateProto(KeyTemplate.getDefaultInstance()));
    }

    public static KeyTemplateProto parseFrom(byte[] bytes, ParseRegistry registry) throws InvalidProtoException {
        try {
            return new KeyTemplateProto(KeyTemplate.parseFrom(bytes, registry.registry));
        } catch (InvalidProtocolBufferException e) {
            throw new InvalidProtoException(e);
        }
    }

    public String getTypeUrl() {
        return p().getTypeUrl();
    }

    public ByteStringValue getValue() {
        return new ByteStringValue(p().getValue());
    }

    public OutputPrefixType getOutputPrefixType() {
        return OutputPrefixType.of(p().getOutputPrefixType());
    }
}
