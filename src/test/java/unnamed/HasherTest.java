package unnamed;

import static org.junit.Assert.assertEquals;

import com.google.common.hash.HashCode;
import com.google.common.hash.Hashing;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class HasherTest {

    // Guava's MurmurHash3 x64-128 (seed 0) of the joined text, both 64-bit halves as unpadded hex.
    private static String murmur(String text) {
        HashCode hash = Hashing.murmur3_128(0).hashString(text, StandardCharsets.UTF_8);
        ByteBuffer halves = ByteBuffer.wrap(hash.asBytes()).order(ByteOrder.LITTLE_ENDIAN);
        return Long.toHexString(halves.getLong()) + Long.toHexString(halves.getLong());
    }

    private static String hash(String... parts) {
        // Parts are concatenated with no separator, so ("tv", "1") must hash like "tv1". The first
        // argument is null here.
        return Hasher.hashToHex(null, new ArrayList<>(Arrays.asList(parts)));
    }

    @Test
    public void hashToHexIsMurmur3OfTheJoinedParts() {
        // a tail of 3 bytes, exactly one 16-byte block, and a block with a 9-byte tail
        assertEquals(murmur("tv1"), hash("tv", "1"));
        assertEquals(murmur("0123456789abcdef"), hash("01234567", "89abcdef"));
        assertEquals(murmur("google/sabrina/sabrina:12"), hash("google", "/sabrina/", "sabrina:12"));
    }
}
