// Stand-in for Tink's HmacKey.Builder (under a made-up name); build() hands the checks on to the
// served builder.
package unnamed;

import com.google.crypto.tink.InsecureSecretKeyAccess;
import com.google.crypto.tink.mac.HmacKey;
import com.google.crypto.tink.util.SecretBytes;

import java.security.GeneralSecurityException;

public final class HmacKeyBuilder {
    public HmacSettings parameters;
    public CacheSize keyBytes;
    public Integer idRequirement;

    public HmacKeyData build() throws GeneralSecurityException {
        if (parameters == null || keyBytes == null) {
            throw new GeneralSecurityException("Cannot build without parameters and/or key material");
        }
        byte[] bytes = ((BytesValue) keyBytes.target).copyBytes();
        HmacKey real = HmacKey.builder()
                .setParameters(parameters.real)
                .setKeyBytes(SecretBytes.copyFrom(bytes, InsecureSecretKeyAccess.get()))
                .setIdRequirement(idRequirement)
                .build();
        return new HmacKeyData(parameters, keyBytes, idRequirement, real);
    }
}
