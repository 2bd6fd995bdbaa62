// Stand-in for protobuf's GeneratedMessageLite (under a made-up name): the serialized size is
// measured by writing the message through a real CodedOutputStream, and it can be frozen.
package unnamed;

import com.google.protobuf.CodedOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public abstract class MessageLite implements Message {
    public boolean isMutable = true;

    /**
     * The schema is ignored and the message is written out on each call; protobuf asks the schema
     * for the size.
     */
    public int getSerializedSize(Object schema) {
        int[] count = new int[1];
        OutputStream counter = new OutputStream() {
            @Override
            public void write(int b) {
                count[0]++;
            }

            @Override
            public void write(byte[] b, int off, int len) {
                count[0] += len;
            }
        };
        try {
            CodedOutputStream out = CodedOutputStream.newInstance(counter);
            writeTo(new CodedWriter(out));
            out.flush();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return count[0];
    }

    public void markImmutable() {
        isMutable = false;
    }
}
