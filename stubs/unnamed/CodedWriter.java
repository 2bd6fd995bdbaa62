// Stand-in for protobuf's CodedOutputStream (under a made-up name); each write hands on to a real
// com.google.protobuf.CodedOutputStream (the plain names are its NoTag writes).
package unnamed;

import com.google.protobuf.CodedOutputStream;
import java.io.IOException;

public final class CodedWriter {
    public final CodedOutputStream out;

    public CodedWriter(CodedOutputStream out) {
        this.out = out;
    }

    public final void writeTag(int fieldNumber, int wireType) throws IOException {
        out.writeTag(fieldNumber, wireType);
    }

    public final void writeFixed64(long value) throws IOException {
        out.writeFixed64NoTag(value);
    }

    public final void writeFixed32(int value) throws IOException {
        out.writeFixed32NoTag(value);
    }

    public final void writeUInt64(long value) throws IOException {
        out.writeUInt64NoTag(value);
    }

    public final void writeInt32(int value) throws IOException {
        out.writeInt32NoTag(value);
    }

    public final void writeUInt32(int value) throws IOException {
        out.writeUInt32NoTag(value);
    }

    public final void writeRawByte(byte value) throws IOException {
        out.write(value);
    }

    public final void writeRawBytes(byte[] value, int offset, int length) throws IOException {
        out.write(value, offset, length);
    }

    public final void writeBytes(ByteString value) throws IOException {
        out.writeBytesNoTag(value.value);
    }

    public final void writeString(String value) throws IOException {
        out.writeStringNoTag(value);
    }
}
