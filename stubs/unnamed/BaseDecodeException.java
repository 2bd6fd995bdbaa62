// Stand-in for media3's DecoderException (under a made-up name).
package unnamed;

public class BaseDecodeException extends Exception {
    public BaseDecodeException(String message) {
        super(message);
    }

    public BaseDecodeException(String message, Throwable cause) {
        super(message, cause);
    }
}
