/*
 * Command that, when executed, sends the built request through the client's connection with its
 * id, 0 and the JSON payload.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonCommand extends Command {
    public final Client client;
    public final int id;
    public final JSONObject payload;

    public JsonCommand(int id2, Client client2, JSONObject payload2) {
        super(client2, false);
        this.client = client2;
        this.id = id2;
        this.payload = payload2;
    }

    @Override
    public final void execute() throws CommandException {
        this.client.connection.send(buildRequest(), this.id, 0, this.payload);
    }
}
