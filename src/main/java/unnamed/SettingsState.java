/*
 * Holds three public strings and three public flags, and renders them as text in toString.
 * toString reads each field once and puts a separator before it. Each separator is built by
 * filling a byte array, transforming it in place with applyCipher, then decoding it as UTF-8 and
 * interning it. applyCipher is a loop driven by an int state. On each pass it turns state into a
 * switch key, runs one case, and that case picks the next state. The cases handle setup, a
 * four-byte word step, tail-byte steps and the single return.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class SettingsState {
    public String title;
    public String label;
    public String path;
    public boolean enabled;
    public boolean visible;
    public boolean locked;

    // Rewrites src in place using keySrc: whole four-byte words first, then the leftover tail bytes.
    public static void applyCipher(byte[] src, byte[] keySrc) {
        // No copies are made: dataBuf and keyBuf become the caller's src and keySrc arrays, so the
        // cipher rewrites src, and one tail case also writes into keySrc.
        byte[] dataSrc = src;
        byte[] keyBuf = null;
        int staleKey = 0;
        int pos = 0;
        int tailPos = 0;
        // The switch key comes from state through a shift, BitMixer and fixed arithmetic. The loop
        // ends only in the case that returns.
        int state = 1180709023;
        byte[] dataBuf = null;
        while (true) {
            int stateHi = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int stateShifted = state >>> 8;
            int mixed = BitMixer.combine(stateShifted, stateHi, 1, -1 - stateShifted | -1 - stateHi);
            int selector = (mixed ^ 0xf3f8baed) + (mixed & 0xf3f8baed) * 2;
            int nextState = 1565752577;
            // This value is set before the switch so the default case, which only continues,
            // resumes from it. Cases that break instead reach the assignment at the bottom of the
            // loop.
            state = 1621215041;
            switch (selector - 814310662 - (selector & 0xcf769afa) * 2) {
                case -2000520841:
                    {
                        // Both NaN comparisons are false, so the ternary yields 1, keep is always
                        // 1 and state becomes nextState. tailPos then takes staleKey.
                        int length = dataBuf.length;
                        int back = 0 - (0 - staleKey);
                        double keyByte = keyBuf[(length & ~back) * 2 - (length ^ back)];
                        int keep;
                        if ((keyByte < Double.NaN ? -1 : keyByte == Double.NaN ? 0 : 1) <= -1) {
                            keep = 0;
                        } else {
                            keep = 1;
                        }
                        if (keep == 0) {
                            nextState = 1621215041;
                        }
                        if (keep != 0) {
                            state = nextState;
                        } else {
                            state = -1164716566;
                        }
                        tailPos = staleKey;
                        continue;
                    }
                case -870579640:
                    {
                        // idx3 is pos + (~pos & 3) and idx2 is pos + 3 + ~(pos & 2). With pos a
                        // multiple of four, such as 8, these give 11 and 10.
                        int idx3 = pos - 1 - (pos | 0xfffffffc);
                        byte key3 = keyBuf[idx3];
                        int key3Hi = (key3 & 0x1000000) * (key3 | 0x1000000) + (key3 & 0xfeffffff) * (~key3 & 0x1000000);
                        int idx2 = pos + 3 + (-1 - pos | 0xfffffffd);
                        int key2 = keyBuf[idx2] & 0xff;
                        int key2Shifted = key2 * (~key2 & 0x10000);
                        int keyUpper = ~((0xb46b5cf6 | ~key2Shifted | key3Hi) - (key2Shifted & 0xb46b5cf6 | key3Hi));
                        int idx1 = IndexMixer.combine(0xf821c5cc & pos, pos, 1, 0xf821c5cd & pos);
                        int key1 = keyBuf[idx1] & 0xff;
                        int key1Shifted = key1 * (~key1 & 0x100);
                        int key0 = keyBuf[pos] & 0xff;
                        // The key word and the data word are each assembled from the bytes at pos,
                        // idx1, idx2 and idx3 of keyBuf and dataBuf.
                        int keyWord = (~key0 & key1Shifted + keyUpper - (key1Shifted & keyUpper)) + key0;
                        byte data3 = dataBuf[idx3];
                        int data3Hi = (data3 & 0x1000000) * (data3 | 0x1000000) + (0xfeffffff & data3) * (~data3 & 0x1000000);
                        int data2 = dataBuf[idx2] & 0xff;
                        int data2Shifted = data2 * (~data2 & 0x10000);
                        int dataUpper = ~((data3Hi | (~data2Shifted | 0xaf2f3113)) - (data2Shifted & 0xaf2f3113 | data3Hi));
                        int data1 = dataBuf[idx1] & 0xff;
                        int data1Shifted = data1 * (~data1 & 0x100);
                        int dataHigh = BitMixer.combine(data1Shifted, dataUpper, 1, -1 - data1Shifted | -1 - dataUpper);
                        int dataWord = dataHigh - 1 - (~(dataBuf[pos] & 0xff) | dataHigh);
                        double keyWordValue = keyWord;
                        // The NaN comparison yields 1, and 1 >>> 31 is 0, so shiftedKey equals
                        // keyWord.
                        int shiftedKey = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                        // XOR plus twice the AND of two values is their sum, so salted is
                        // shiftedKey plus the constant. The next line uses sum minus twice the
                        // AND, which is salted XOR dataWord.
                        int salted = (shiftedKey ^ 0xe715d017) + (shiftedKey & 0xe715d017) * 2;
                        int result = salted + dataWord - (salted & dataWord) * 2;
                        // The result is stored low byte first, at pos, then idx1, idx2 and idx3.
                        dataBuf[pos] = (byte) result;
                        dataBuf[idx1] = (byte) (result >>> 8);
                        dataBuf[idx2] = (byte) (result >>> 16);
                        dataBuf[idx3] = (byte) (result >>> 24);
                        // This equals pos + 4 for any pos, stepping to the next word.
                        pos = (pos ^ 4) + (pos & 4) * 2;
                        int length = dataBuf.length;
                        int remainder = LengthHelper.remainder(dataBuf.length);
                        long current = pos;
                        // end is length - remainder when remainder's set bits lie within length's,
                        // as with length % 4. For example, length 10 with remainder 2 gives 8, so
                        // words at 0 and 4 are processed before pos reaches 8.
                        long end = (length & ~remainder) * 2 - (length ^ remainder);
                        if (((current < end ? -1 : current == end ? 0 : 1) >>> 31 & 1) != 0) {
                            state = 1910359311;
                            continue;
                        }
                        state = 1621215041;
                        continue;
                    }
                case -97532338:
                    {
                        // staleKey takes the tail length, which is 0 to 3 for an array. With no
                        // tail, state is set and the loop continues; otherwise the break leads to
                        // the state set at the bottom of the loop.
                        staleKey = dataBuf.length % 4;
                        long tailLength = staleKey;
                        long one = 1;
                        int noTail = (tailLength < one ? -1 : tailLength == one ? 0 : 1) >>> 31 & 1;
                        if (noTail != 0) {
                            state = 986083301;
                        }
                        if (noTail != 0) {
                            continue;
                        }
                        break;
                    }
                case 298177592:
                    {
                        int length = dataBuf.length;
                        int negTail = 0 - tailPos;
                        int keyIdx = BitOps.combine(length & 2 | MaskHelper.combine(negTail, length), negTail * 3);
                        byte keyByte = keyBuf[keyIdx];
                        int length1 = dataBuf.length;
                        int back = 0 - negTail;
                        int mixedIdx = back | length1;
                        byte otherByte = keyBuf[Checks.combine(back, 2, mixedIdx, length1 ^ back ^ mixedIdx)];
                        // XOR plus twice the AND is the sum, so keyBuf[keyIdx] becomes the two key
                        // bytes added with byte wraparound. This changes the caller's keySrc.
                        keyBuf[keyIdx] = (byte) ((byte) (otherByte ^ keyByte) + (byte) ((byte) 2 * (byte) (otherByte & keyByte)));
                        state = 1565752577;
                        continue;
                    }
                case 373627814:
                    return;
                case 975213712:
                    {
                        int length = dataBuf.length;
                        int negTail = 0 - tailPos;
                        int length1 = dataBuf.length;
                        int notNegTail = ~negTail;
                        byte dataByte = dataBuf[(length1 | negTail) - (0xd8e528c6 & notNegTail & length1) + ((negTail | 0xd8e528c6) & length1)];
                        int length2 = dataBuf.length;
                        byte keyByte = keyBuf[(length2 ^ notNegTail) + (length2 | negTail) * 2 + 1];
                        // keyByte - dataByte + 2 * (~keyByte & dataByte) equals keyByte ^
                        // dataByte. The target index (length | negTail) * 2 - (length ^ negTail)
                        // is length - tailPos, so length 7 with tailPos 3 writes index 4.
                        dataBuf[(length | negTail) * 2 - (length ^ negTail)] = (byte) ((byte) ((byte) keyByte - (byte) dataByte)
                                + (byte) ((byte) 2 * (byte) (~keyByte & dataByte)));
                        // ~tailPos + 2 * tailPos is tailPos - 1. When tailPos is below 2, the tail
                        // byte just written was the last one.
                        staleKey = ~tailPos + tailPos * 2;
                        long remaining = tailPos;
                        long two = 2;
                        int done = (remaining < two ? -1 : remaining == two ? 0 : 1) >>> 31 & 1;
                        if (done != 0) {
                            state = 986083301;
                        }
                        if (done != 0) {
                            continue;
                        }
                        break;
                    }
                case 1548321255:
                    {
                        int length = src.length;
                        // 0 - (0 - x) is x, and (length & ~r) - (~length & r) is length - r. So
                        // the choice below depends on whether at least one whole four-byte word
                        // exists.
                        int remainder = 0 - (0 - src.length % 4);
                        if ((length & ~remainder) - (~length & remainder) <= 0) {
                            state = 1621215041;
                        } else {
                            state = 1910359311;
                        }
                        // The other cases index these arrays, which are null until this case binds
                        // them, and pos starts at the first word.
                        keyBuf = keySrc;
                        dataBuf = dataSrc;
                        pos = 0;
                        continue;
                    }
                default:
                    continue;
            }
            // Only cases that break rather than continue get here.
            state = -1138188205;
        }
    }

    @Override
    public final String toString() {
        // The local names do not match the fields: showOnFab holds title, iconColor holds label,
        // layoutState holds path, extraBool holds locked and rippleFlag holds visible.
        String showOnFab = this.title;
        String iconColor = this.label;
        String layoutState = this.path;
        boolean extraBool = this.locked;
        int iconCond = this.enabled ? 1 : 0;
        boolean rippleFlag = this.visible;
        // Each separator goes through the same steps: set tmp, run applyCipher over it in place,
        // decode it as UTF-8 and intern it.
        byte[] tmp = {};
        int notEnabled = ~iconCond;
        int enabledMix = (0xb4223c13 | iconCond) - (notEnabled | 0xb6fe3e57) + ((0x6de3254 | notEnabled) - iconCond + (iconCond & 0xb4223c13))
                + (0xb0690c03 & iconCond | 0x8490200);
        applyCipher(tmp, new byte[] {});
        Charset charset = StandardCharsets.UTF_8;
        String beforeTitle = new String(tmp, charset).intern();
        tmp = new byte[] {};
        int useElevation = this.visible ? 1 : 0;
        int notVisible = -1 - useElevation;
        int hasElevation = this.locked ? 1 : 0;
        applyCipher(tmp, new byte[] {});
        String beforeLabel = new String(tmp, charset).intern();
        tmp = new byte[] {};
        applyCipher(tmp, new byte[] {0, 0, 0, 0, 0, 0, 0, 0});
        String beforePath = new String(tmp, charset).intern();
        tmp = new byte[] {};
        int enabledFlag = this.enabled ? 1 : 0;
        applyCipher(tmp, new byte[] {});
        String beforeLocked = new String(tmp, charset).intern();
        tmp = new byte[] {54, -18, 91, 40};
        applyCipher(tmp, new byte[] {});
        String beforeEnabled = new String(tmp, charset).intern();
        tmp = new byte[] {};
        applyCipher(tmp, new byte[] {});
        String beforeVisible = new String(tmp, charset).intern();
        tmp = new byte[] {};
        applyCipher(tmp, new byte[] {});
        String afterVisible = new String(tmp, charset).intern();
        // The last piece is not stored in a local; it is decoded inside the return expression.
        tmp = new byte[] {70};
        applyCipher(tmp, new byte[] {});

        // Values appear in the order title, label, path, locked, enabled, visible, each after its
        // own separator. enabled is printed through iconCond != 0, and the literal false comes
        // before the final piece.
        return beforeTitle + showOnFab + beforeLabel + iconColor + beforePath + layoutState + beforeLocked + extraBool
                + beforeEnabled + (iconCond != 0) + beforeVisible + rippleFlag + afterVisible + "false"
                + new String(tmp, charset).intern();
    }
}
