// Stand-in for kotlin-stdlib's FilesKt.readText (under a made-up name).
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class ContextFactory {
    private ContextFactory() {}

    public static String readText(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }
}
