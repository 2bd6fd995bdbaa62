// Stand-in for media3's HttpDataSource.InvalidResponseCodeException (under a made-up name).
package unnamed;

import java.io.IOException;

public final class HttpStatusException extends IOException {
    public final int statusCode;

    public HttpStatusException(int statusCode, String message) {
        super("Response code: " + statusCode + (message == null || message.isEmpty() ? "" : " " + message));
        this.statusCode = statusCode;
    }
}
