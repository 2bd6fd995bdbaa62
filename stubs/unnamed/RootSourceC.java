// Stand-in for OkHttp's Platform.alpnProtocolNames (under a made-up name); hands on to the real
// okhttp3.internal.platform.Platform. The code also creates it by kind (media3 session and a
// dependency graph) and only null-checks those instances.
package unnamed;

import java.util.List;
import okhttp3.internal.platform.Platform;

public final class RootSourceC {
    public final int kind;

    public RootSourceC(int kind) {
        this.kind = kind;
    }

    public static List<String> protocolNames(List protocols) {
        return Platform.Companion.alpnProtocolNames(protocols);
    }
}
