// Least stand-in for the DTV1 reader's failure (area C, its own issue).
package unnamed;

import java.io.IOException;

public class DtvException extends IOException {
    public DtvException(String message) {
        super(message);
    }
}
