/*
 * Decoding failure carrying a message and, optionally, a cause, both handed to
 * BaseDecodeException.
 */
package unnamed;

public final class DecodeException extends BaseDecodeException {
    public DecodeException(String message) {
        super(message);
    }

    public DecodeException(String message, Throwable cause) {
        super(message, cause);
    }
}
