// Stand-in for OkHttp's Platform.alpnProtocolNames (under a made-up name); hands on to the real
// okhttp3.internal.platform.Platform.
package unnamed;

import java.util.List;
import okhttp3.internal.platform.Platform;

public final class RootSourceC {
    public static List<String> protocolNames(List protocols) {
        return Platform.Companion.alpnProtocolNames(protocols);
    }
}
