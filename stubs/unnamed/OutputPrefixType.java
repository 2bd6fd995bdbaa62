// Stand-in for Tink's OutputPrefixType proto enum (under a made-up name).
package unnamed;

public enum OutputPrefixType {
    UNKNOWN_PREFIX, TINK, LEGACY, RAW, CRUNCHY, UNRECOGNIZED;

    static OutputPrefixType of(com.google.crypto.tink.proto.OutputPrefixType type) {
        return valueOf(type.name());
    }

    com.google.crypto.tink.proto.OutputPrefixType real() {
        return com.google.crypto.tink.proto.OutputPrefixType.valueOf(name());
    }
}
