package unnamed;

import java.io.IOException;

/**
 * A DTV1 file cannot be opened or read: bad header, wrong key, truncated file or failed
 * authentication. The player does not retry these as network errors.
 */
public class DtvException extends IOException {
    /**
     * An IOException, so it passes through DataSource's open and read.
     */
    public DtvException(String message, Throwable cause) {
        super(message, cause);
    }
}
