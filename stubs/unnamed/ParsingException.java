// Stand-in for media3's ParserException (under a made-up name).
package unnamed;

import java.io.IOException;

public class ParsingException extends IOException {
    public ParsingException(String message) {
        super(message);
    }
}
