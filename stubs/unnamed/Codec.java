// Stand-in for OkHttp's ExchangeCodec (under a made-up name).
package unnamed;

import java.io.IOException;

public interface Codec {
    Response readHeaders(boolean expectContinue) throws IOException;

    RealConnection connection();
}
