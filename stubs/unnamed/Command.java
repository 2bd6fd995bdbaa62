// Stand-in for the Cast SDK's pending media command (under a made-up name): a request that
// execute() sends on the client's media channel.
package unnamed;

public abstract class Command {
    public final Client owner;
    public final boolean parseable;

    public Command(Client owner, boolean parseable) {
        this.owner = owner;
        this.parseable = parseable;
    }

    public abstract void execute() throws CommandException;

    /** The request the channel tracks the reply of; a new id for each send. */
    public final MediaChannel.Request buildRequest() {
        return owner.connection.newRequest(this);
    }
}
