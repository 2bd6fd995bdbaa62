// Stand-in for Tink's HmacParameters.HashType (under a made-up name).
package unnamed;

import com.google.crypto.tink.mac.HmacParameters;

public enum HmacHashType {
    SHA1(HmacParameters.HashType.SHA1), SHA224(HmacParameters.HashType.SHA224), SHA256(HmacParameters.HashType.SHA256),
    SHA384(HmacParameters.HashType.SHA384), SHA512(HmacParameters.HashType.SHA512);

    final HmacParameters.HashType real;

    HmacHashType(HmacParameters.HashType real) {
        this.real = real;
    }
}
