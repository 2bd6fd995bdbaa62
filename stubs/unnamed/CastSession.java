// Stand-in for the Cast SDK's CastSession (under a made-up name): its message channels by namespace.
package unnamed;

import java.util.HashMap;

public class CastSession {
    public static final CastLogger LOG = new CastLogger("CastSession");
    public final HashMap<String, MessageChannel> messageChannels = new HashMap<>();
}
