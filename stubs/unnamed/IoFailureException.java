// Stand-in for media3's DataSourceException (under a made-up name): the HTTP source wraps its
// connection's own failures in it, which the engine stand-in reports as a network failure.
package unnamed;

import java.io.IOException;

public class IoFailureException extends IOException {
    public IoFailureException(IOException cause) {
        super(cause);
    }
}
