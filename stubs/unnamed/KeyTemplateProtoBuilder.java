// Stand-in for Tink's KeyTemplate.Builder proto builder (under a made-up name).
package unnamed;

public final class KeyTemplateProtoBuilder extends ProtoBuilder {
    KeyTemplateProtoBuilder(KeyTemplateProto instance) {
        super(instance);
    }

    private KeyTemplateProto t() {
        copyOnWrite();
        return (KeyTemplateProto) instance;
    }

    public void setTypeUrl(String typeUrl) {
        KeyTemplateProto t = t();
        t.proto = t.p().toBuilder().setTypeUrl(typeUrl).build();
    }

    public void setValue(ByteStringValue value) {
        KeyTemplateProto t = t();
        t.proto = t.p().toBuilder().setValue(value.bytes).build();
    }

    public void setOutputPrefixType(OutputPrefixType type) {
        KeyTemplateProto t = t();
        t.proto = t.p().toBuilder().setOutputPrefixType(type.real()).build();
    }
}
