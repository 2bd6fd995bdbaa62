// Stand-in for protobuf-javalite's Internal charset constant (under a made-up name): UTF-8, under
// the two names its callers use.
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class ProtoCharsets {
    public static final Charset charset = StandardCharsets.UTF_8;
    public static final Charset DEFAULT_CHARSET = charset;

    private ProtoCharsets() {}
}
