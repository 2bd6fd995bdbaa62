// Stand-in for Tink's LegacyKmsEnvelopeAeadProtoSerialization helpers (under a made-up name): the
// key format proto holds the KEK URI and the DEK template.
package unnamed;

import com.google.crypto.tink.proto.KeyTemplate;
import com.google.crypto.tink.proto.KmsEnvelopeAeadKeyFormat;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import java.security.GeneralSecurityException;

public final class EnvelopeProtoConverters {
    private EnvelopeProtoConverters() {}

    public static SerializableMessage toFormat(KmsEnvelopeSettings parameters) throws GeneralSecurityException {
        try {
            KeyTemplate dek = KeyTemplate.parseFrom(CoroutineSupport.toTemplateBytes(parameters.dekParameters), ExtensionRegistryLite.getEmptyRegistry());
            return new SerializableMessage(KmsEnvelopeAeadKeyFormat.newBuilder().setKekUri(parameters.kekUri).setDekTemplate(dek).build());
        } catch (InvalidProtocolBufferException e) {
            throw new GeneralSecurityException("Parsing KmsEnvelopeAeadKeyFormat failed: ", e);
        }
    }

    public static OutputPrefixType toOutputPrefix(KmsVariant variant) throws GeneralSecurityException {
        return KmsProtoConverters.toProto(variant);
    }
}
