// Stand-in for Tink's ProtoParametersSerialization (under a made-up name): parameters as a key
// template.
package unnamed;

public final class ProtoParametersRecord implements KeyRecord {
    public final KeyTemplateProto template;

    private ProtoParametersRecord(KeyTemplateProto template) {
        this.template = template;
    }

    public static ProtoParametersRecord create(KeyTemplateProto template) {
        return new ProtoParametersRecord(template);
    }
}
