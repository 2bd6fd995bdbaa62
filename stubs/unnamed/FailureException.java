// Stand-in for the format error of the DEX checks (under a made-up name).
package unnamed;

public class FailureException extends Exception {
    public FailureException(String message) {
        super(message);
    }
}
