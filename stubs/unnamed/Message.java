// Stand-in for protobuf's MessageLite interface (under a made-up name): a message writes itself.
package unnamed;

import java.io.IOException;

public interface Message {
    void writeTo(CodedWriter output) throws IOException;
}
