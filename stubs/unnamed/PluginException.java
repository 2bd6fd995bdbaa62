// Stand-in for apksig's Pkcs7DecodingException (under a made-up name).
package unnamed;

public class PluginException extends Exception {
    public PluginException(String message) {
        super(message);
    }
}
