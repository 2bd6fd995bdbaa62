// Stand-in for protobuf-lite's GeneratedMessageLite (under a made-up name): holds the served
// Tink's shaded protobuf-lite message and hands sizing and writing on to it. Setters on the stand-ins put a
// new message in place, so a copy shares nothing that changes.
package unnamed;

import com.google.crypto.tink.shaded.protobuf.CodedOutputStream;
import com.google.crypto.tink.shaded.protobuf.MessageLite;

import java.io.IOException;

public class SerializableMessage implements Cloneable {
    public MessageLite proto;

    public SerializableMessage(MessageLite proto) {
        this.proto = proto;
    }

    /**
     * The schema is ignored here, while protobuf-lite sizes the message through it.
     */
    public int getSerializedSize(Object schema) {
        return proto.getSerializedSize();
    }

    public void writeTo(ArrayEncoder output) throws IOException {
        CodedOutputStream out = CodedOutputStream.newInstance(output.buffer, output.position, output.limit - output.position);
        proto.writeTo(out);
        output.position += out.getTotalBytesWritten();
    }

    public ByteStringValue toByteString() {
        return new ByteStringValue(proto.toByteString());
    }

    public SerializableMessage copy() {
        try {
            return (SerializableMessage) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        return proto.toString();
    }
}
