// Stand-in for OkHttp's RealCall (under a made-up name), with the members the code calls: a call
// releases its exchange once both the request body and the response body are done.
package unnamed;

import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.Set;

public class Call {
    public boolean forWebSocket;
    public final Set<Object> connectionPool = new LinkedHashSet<>();
    public Exchange exchange;
    public boolean requestBodyOpen = true;
    public boolean responseBodyOpen = true;

    public IOException finishExchange(Exchange finished, boolean requestDone, boolean responseDone, IOException e) {
        if (finished != exchange) {
            return e;
        }
        synchronized (this) {
            if (requestDone) {
                requestBodyOpen = false;
            }
            if (responseDone) {
                responseBodyOpen = false;
            }
            if (!requestBodyOpen && !responseBodyOpen) {
                exchange = null;
            }
        }
        // e always comes back unchanged; OkHttp's RealCall may also finish the whole call here.
        return e;
    }
}
