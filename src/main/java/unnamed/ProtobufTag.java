/*
 * Runtime object standing for a protobuf field annotation with a tag number, supplying
 * annotationType, equals, hashCode and toString. The encoding is always DEFAULT, so only the tag
 * tells two instances apart.
 */
package unnamed;

public final class ProtobufTag implements ProtoFieldAnnotation {
    public final int tag;

    public ProtobufTag(int tag) {
        this.tag = tag;
    }

    /**
     * Reports ProtoFieldAnnotation as the type, so code that checks annotation types treats this
     * object as that annotation.
     */
    @Override
    public final Class annotationType() {
        return ProtoFieldAnnotation.class;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ProtobufTag) {
                ProtobufTag other = (ProtobufTag) obj;
                if (this.tag == other.tag) {
                    ProtoIntEncoding encoding = ProtoIntEncoding.DEFAULT;
                    if (encoding.equals(encoding)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The encoding part is the same for every instance, so the hash varies only with the tag.
        return (0xde0d66 ^ this.tag) + (ProtoIntEncoding.DEFAULT.hashCode() ^ 0x79ad669e);
    }

    @Override
    public final String toString() {
        return "@com.google.firebase.encoders.proto.Protobuf(tag=" + this.tag + "intEncoding=" + ProtoIntEncoding.DEFAULT + ")";
    }
}
