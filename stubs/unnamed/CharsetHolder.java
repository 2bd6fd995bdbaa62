// Stand-in for Kotlin's Charsets (stdlib internals under a made-up name).
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class CharsetHolder {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;

    private CharsetHolder() {}
}
