// Stand-in for the Cast SDK's CastClient (under a made-up name): its message channels by namespace.
package unnamed;

import java.util.HashMap;

public class CastClient {
    public static final CastLogger LOG = new CastLogger("CastClient");
    public final HashMap<String, MessageChannel> messageChannels = new HashMap<>();
}
