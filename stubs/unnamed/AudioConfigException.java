// Stand-in for media3's AudioSink.ConfigurationException (under a made-up name).
package unnamed;

public final class AudioConfigException extends Exception {
    public final Format format;

    public AudioConfigException(String message, Format format) {
        super(message);
        this.format = format;
    }
}
