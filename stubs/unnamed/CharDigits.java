// Stand-in for Guava's ASCII digit table (under a made-up name): the value of '0'-'9', 'a'-'z' and
// 'A'-'Z' in base 36, -1 for every other character below 128.
package unnamed;

import java.util.Arrays;

public final class CharDigits {
    public static final byte[] digits = new byte[128];

    static {
        Arrays.fill(digits, (byte) -1);
        for (int i = 0; i < 10; i++) {
            digits['0' + i] = (byte) i;
        }
        for (int i = 0; i < 26; i++) {
            digits['a' + i] = (byte) (10 + i);
            digits['A' + i] = (byte) (10 + i);
        }
    }

    private CharDigits() {}
}
