// Stand-in for protobuf-javalite's Internal charset constant (under a made-up name): UTF-8.
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class ProtoSettings {
    public static final Charset charset = StandardCharsets.UTF_8;

    private ProtoSettings() {}
}
