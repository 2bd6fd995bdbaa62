// Stand-in for Tink's ProtoKeySerialization (under a made-up name): a key as type URL, proto
// bytes, material kind, output prefix type and id requirement. Only RAW keys go without an id.
package unnamed;

import java.security.GeneralSecurityException;

public final class ProtoKeyRecord implements KeyRecord {
    public final String typeUrl;
    public final ByteStringValue value;
    public final KeyMaterialKind keyMaterialType;
    public final OutputPrefixType outputPrefixType;
    public final Integer idRequirement;

    private ProtoKeyRecord(String typeUrl, ByteStringValue value, KeyMaterialKind keyMaterialType, OutputPrefixType outputPrefixType, Integer idRequirement) {
        this.typeUrl = typeUrl;
        this.value = value;
        this.keyMaterialType = keyMaterialType;
        this.outputPrefixType = outputPrefixType;
        this.idRequirement = idRequirement;
    }

    public static ProtoKeyRecord create(String typeUrl, ByteStringValue value, KeyMaterialKind keyMaterialType, OutputPrefixType outputPrefixType, Integer idRequirement) throws GeneralSecurityException {
        if (outputPrefixType == OutputPrefixType.RAW) {
            if (idRequirement != null) {
                throw new GeneralSecurityException("Keys with output prefix type raw should not have an id requirement.");
            }
        } else if (idRequirement == null) {
            throw new GeneralSecurityException("Keys with output prefix type different from raw should have an id requirement.");
        }
        return new ProtoKeyRecord(typeUrl, value, keyMaterialType, outputPrefixType, idRequirement);
    }
}
