// Stand-in for the Cast SDK's media control channel (under a made-up name). No cast device is
// rebuilt: each message is queued as JSON in sent, in the order it was sent.
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class MediaChannel {
    public final List<JSONObject> sent = new ArrayList<>();
    private long nextRequestId = 1;

    public static final class Request {
        public final long requestId;
        public final Command command;

        Request(long requestId, Command command) {
            this.requestId = requestId;
            this.command = command;
        }
    }

    public synchronized Request newRequest(Command command) {
        return new Request(nextRequestId++, command);
    }

    public synchronized void send(Request request, int id, long position, JSONObject customData) throws CommandException {
        try {
            JSONObject message = new JSONObject();
            message.put("requestId", request.requestId);
            message.put("itemId", id);
            message.put("position", position);
            if (customData != null) {
                message.put("customData", customData);
            }
            sent.add(message);
        } catch (JSONException e) {
            throw new CommandException(e.getMessage());
        }
    }
}
