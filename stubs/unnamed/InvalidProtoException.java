// Stand-in for protobuf's InvalidProtocolBufferException (under a made-up name).
package unnamed;

import java.io.IOException;

public final class InvalidProtoException extends IOException {
    public InvalidProtoException(IOException cause) {
        super(cause.getMessage(), cause);
    }
}
