// Stand-in for the Cast SDK's media channel exception (under a made-up name).
package unnamed;

public class CommandException extends Exception {
    public CommandException(String message) {
        super(message);
    }
}
