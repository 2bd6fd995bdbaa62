// Stand-in for media3's ExoPlaybackException.
package unnamed;

/**
 * Extends Exception directly with only a message and cause, unlike media3, where it extends
 * PlaybackException and carries an error type and code.
 */
public class ExoPlaybackException extends Exception {
    public ExoPlaybackException(String message, Throwable cause) {
        super(message, cause);
    }
}
