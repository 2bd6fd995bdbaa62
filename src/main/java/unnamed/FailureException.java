package unnamed;

/** A DEX image fails a structural check (magic, endian tag, header or file size). */
public class FailureException extends Exception {
    public FailureException(String message) {
        super(message);
    }
}
