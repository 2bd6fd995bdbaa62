package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * Stateless singleton. Every instance is equal to every other.
 */
public final class SingletonToken implements Token {
    public static final SingletonToken INSTANCE = new SingletonToken();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof SingletonToken;
    }

    /**
     * A constant hash keeps hashCode consistent with equals, which treats all instances as equal.
     */
    @Override
    public int hashCode() {
        return 1338645336;
    }

    /**
     * b1 is a fresh local array on each call, so decoding it in place never affects later calls.
     */
    @Override
    public String toString() {
        byte[] b1 = {-111, 54, 80, -11};
        byte[] b2 = {-33, 89, 62, -112, -76, -75, -81, -45};
        byte[] keyBytes = null;
        int index = 0;
        int nextIndex = 0;
        int state = -1850458006;
        byte[] dataBytes = null;
        // State machine that decodes b1 in place, using b2 as the key
        while (true) {
            int high = state >>> 8;
            int mixed = high - 1 - (~((0x1000000 & state) * (state | 0x1000000) + (0xfeffffff & state) * (~state & 0x1000000)) | high);
            int selector = -1700147435 - (mixed & 2 | 2028104049 - mixed);
            state = -1396193641;
            switch (0xaebb822b ^ ~selector + (selector | 1) * 2) {
                case -1940167324: {
                    byte b = keyBytes[index];
                    int negated = (byte) 0 - (byte) b;
                    keyBytes[index] = (byte) ((byte) (b & ~negated) - (byte) (~b & negated));
                    state = 614229416;
                    break;
                }
                case -360299937: {
                    double d = (byte) keyBytes[nextIndex];
                    int notNegative;
                    if ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) <= -1) {
                        notNegative = 0;
                    } else {
                        notNegative = 1;
                    }
                    if (notNegative == 0) {
                        state = 427928065;
                    }
                    if (notNegative != 0) {
                        state = 614229416;
                    }
                    index = nextIndex;
                    continue;
                }
                case 399486784:
                    // Reached once every byte of b1 is decoded. Interning makes repeated calls
                    // return the same String object.
                    return new String(b1, StandardCharsets.UTF_8).intern();
                case 585276366:
                    dataBytes = b1;
                    nextIndex = 0;
                    keyBytes = b2;
                    state = 1985663266;
                    continue;
                case 1733787683: {
                    byte data = dataBytes[index];
                    byte key = keyBytes[index];
                    // The expression key + data - 2*(key & data) equals key XOR data. For example,
                    // 5 and 3 give 8 - 2 = 6.
                    dataBytes[index] = (byte) ((byte) ((byte) key + (byte) data) - (byte) ((byte) 2 * (byte) (key & data)));
                    // This equals index + 1: index 2 gives 3 + 0 = 3, and index 3 gives 2 + 2 = 4.
                    nextIndex = (index ^ 1) + (index & 1) * 2;
                    long next = nextIndex;
                    long length = dataBytes.length;
                    // The sign bit of the -1/0/1 comparison is set only when next < length, so the
                    // loop stops after the last byte.
                    if (((next < length ? -1 : next == length ? 0 : 1) >>> 31 & 1) != 0) {
                        state = 1985663266;
                        break;
                    }
                    state = -1396193641;
                    break;
                }
                default:
                    state = -1396193641;
                    continue;
            }
        }
    }
}
