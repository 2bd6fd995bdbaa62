// Stand-in for the enum converters of Tink's HmacProtoSerialization (EnumTypeProtoConverter,
// under a made-up name): pairs of proto enum and object enum; an unpaired value throws.
package unnamed;

import java.security.GeneralSecurityException;

public final class HmacProtoConverters {
    public static final Converter hashTypeConverter = new Converter(
            new Object[] {HashTypeProto.SHA1, HashTypeProto.SHA224, HashTypeProto.SHA256, HashTypeProto.SHA384, HashTypeProto.SHA512},
            new Object[] {HmacHashType.SHA1, HmacHashType.SHA224, HmacHashType.SHA256, HmacHashType.SHA384, HmacHashType.SHA512});
    public static final Converter variantConverter = new Converter(
            new Object[] {OutputPrefixType.TINK, OutputPrefixType.CRUNCHY, OutputPrefixType.LEGACY, OutputPrefixType.RAW},
            new Object[] {HmacVariant.TINK, HmacVariant.CRUNCHY, HmacVariant.LEGACY, HmacVariant.NO_PREFIX});

    private HmacProtoConverters() {}

    public static final class Converter {
        private final Object[] protos;
        private final Object[] objects;

        Converter(Object[] protos, Object[] objects) {
            this.protos = protos;
            this.objects = objects;
        }

        public Object fromProto(Object proto) throws GeneralSecurityException {
            for (int i = 0; i < protos.length; i++) {
                if (protos[i] == proto) {
                    return objects[i];
                }
            }
            throw new GeneralSecurityException("Unable to convert proto enum: " + proto);
        }

        public Object toProto(Object object) throws GeneralSecurityException {
            for (int i = 0; i < objects.length; i++) {
                if (objects[i] == object) {
                    return protos[i];
                }
            }
            throw new GeneralSecurityException("Unable to convert object enum: " + object);
        }
    }
}
