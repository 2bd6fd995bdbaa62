// Stand-in for Tink's HashType proto enum (under a made-up name).
package unnamed;

import com.google.crypto.tink.proto.HashType;

public enum HashTypeProto {
    UNKNOWN_HASH, SHA1, SHA384, SHA256, SHA512, SHA224, UNRECOGNIZED;

    static HashTypeProto of(HashType type) {
        return valueOf(type.name());
    }

    HashType real() {
        return HashType.valueOf(name());
    }
}
