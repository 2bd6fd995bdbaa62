// Stand-in for OkHttp's ConnectionShutdownException (under a made-up name).
package unnamed;

import java.io.IOException;

public class ConnectionShutdownException extends IOException {
}
