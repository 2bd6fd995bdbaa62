// Stand-in for OkHttp's StreamResetException (under a made-up name): an HTTP/2 stream was reset
// with the given error code.
package unnamed;

import java.io.IOException;

public class StreamResetException extends IOException {
    public final int errorCode;

    public StreamResetException(int errorCode) {
        super("stream was reset: " + errorCode);
        this.errorCode = errorCode;
    }
}
