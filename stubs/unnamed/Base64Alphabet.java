// Stand-in for Okio's Base64 alphabet (under a made-up name): the standard Base64 characters.
package unnamed;

import java.nio.charset.StandardCharsets;

public final class Base64Alphabet {
    public static final byte[] alphabet =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".getBytes(StandardCharsets.US_ASCII);

    private Base64Alphabet() {}
}
