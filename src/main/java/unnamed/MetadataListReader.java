package unnamed;

import android.content.Context;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Where Watch Next posters are cached: one file per poster URL, named by the URL's SHA-256, in the
 * app's cache folder. WatchNextHandler writes there and WatchNextPosterProvider reads from there.
 */
public final class MetadataListReader {
    private MetadataListReader() {}

    public static File posterFile(Context context, String url) {
        try {
            // Hashing gives a fixed-length file name without URL characters, and the same URL
            // always maps to the same file.
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(url.getBytes(StandardCharsets.UTF_8));
            return new File(new File(context.getCacheDir(), "watch_next_posters"), ByteDecoder.bytesToHex(digest));
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform has to provide SHA-256, so this is not expected to happen.
            throw new IllegalStateException(e);
        }
    }

    /** The cached poster for url, or null when it has not been cached. */
    public static File getCachedFile(Context context, String url) {
        File file = posterFile(context, url);
        // A folder or a missing path at that name counts as not cached.
        return file.isFile() ? file : null;
    }
}
