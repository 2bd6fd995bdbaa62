// Stand-in for Guava's Ints (under a made-up name); hands on to Guava.
package unnamed;

import com.google.common.primitives.Ints;

public final class IntBytes {
    private IntBytes() {}

    public static byte[] toBytes(int value) {
        return Ints.toByteArray(value);
    }
}
