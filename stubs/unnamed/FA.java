// Stand-in for media3's ExoPlaybackException (under a made-up name).
package unnamed;

public class FA extends Exception {
    public FA(String message, Throwable cause) {
        super(message, cause);
    }
}
