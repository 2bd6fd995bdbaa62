// Stand-in for Gson's JsonParseException (under a made-up name): an unchecked parse failure.
package unnamed;

public class ParseException extends RuntimeException {
    public ParseException(String message) {
        super(message);
    }

    public ParseException(String message, Throwable cause) {
        super(message, cause);
    }
}
