// Stand-in for kotlin's Charsets (obfuscated name kept): b is the charset the code encodes text in.
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class dj {
    public static final Charset b = StandardCharsets.UTF_8;

    private dj() {}
}
