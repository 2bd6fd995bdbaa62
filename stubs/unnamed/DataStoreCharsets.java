// Stand-in for DataStore's shaded protobuf Internal charsets (under a made-up name).
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class DataStoreCharsets {
    public static final Charset DEFAULT_CHARSET = StandardCharsets.UTF_8;
}
