/*
 * Pairs a BaseKey config with a raw ArrayList of items in final fields, and gives the pair value
 * semantics through equals and hashCode over both fields. The text used by the constructor's null
 * check and by toString is held as byte arrays. The two static helpers rewrite those arrays in
 * place, and the result is turned into a UTF-8 string at run time. Each call starts again from
 * fresh array literals, so it rebuilds its text.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public final class ChannelGroup {
    public final BaseKey config;
    public final ArrayList items;

    /**
     * Only config is checked for null before the fields are set, and items is stored as passed in.
     */
    public ChannelGroup(BaseKey config, ArrayList items) {
        byte[] encoded = {};
        mixBytes(encoded, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        Checks.checkNotNullParameter(config, new String(encoded, charset).intern());
        byte[] unusedEncoded = {};
        byte[] unusedKey = {-24, 92, -117, -26, 31, 75, 88, -46, 89, 126, -119, -11};
        mixBytes(unusedEncoded, unusedKey);
        new String(unusedEncoded, charset).intern();
        this.config = config;
        this.items = items;
    }

    public final BaseKey getConfig() {
        return this.config;
    }

    @Override
    public final boolean equals(Object o) {
        ChannelGroup other;
        // An object is equal only to another ChannelGroup whose config and items both compare
        // equal under Checks.areEqual.
        return (this == o || o instanceof ChannelGroup && Checks.areEqual(this.config, (other = (ChannelGroup)o).config) && Checks.areEqual(this.items, other.items));
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced here, so this needs items to be non-null. For example, a
        // config hash of 2 and an items hash of 5 give 31*2+5 = 67.
        int result = this.config.hashCode();
        return 31 * result + this.items.hashCode();
    }

    @Override
    public final String toString() {
        byte[] prefix = {-104, 124, -127, -1, -117, 54, -67, -103, 61, 48, 40, 8, 90, -114, -123, -97, -6, -116, -12};
        byte[] prefixKey = {111, 42, 88, 47, -122, 106, 100, 63, 56, 82, -5, -126, 77, -33, 95, 88, -105, -23, -55};
        scrambleBytes(prefix, prefixKey);
        Charset charset = StandardCharsets.UTF_8;
        String prefixText = new String(prefix, charset).intern();
        byte[] separator = {-97, 89, -81, -33, -96, -112, 19, 2, -80, 52, 29, 93, 36, -124, 109};
        scrambleBytes(separator, new byte[]{});
        String separatorText = new String(separator, charset).intern();
        byte[] suffix = {46};
        byte[] suffixKey = {7, -120, 33, 62, -77, 123, 35, 55};
        scrambleBytes(suffix, suffixKey);
        String suffixText = new String(suffix, charset).intern();
        // The result joins the decoded prefix, config, separator, items and suffix in that order.
        return prefixText + this.config + separatorText + this.items + suffixText;
    }

    // Decodes bs in place: whole 4-byte blocks as little-endian words, the rest byte by byte
    public static void scrambleBytes(byte[] bs, byte[] bs2) {
        // The key must be at least as long as bs, because each index of bs is also read from bs2.
        // For 19 bytes, blockEnd is 16: bytes 0 to 15 take the word path and bytes 16 to 18 take
        // the tail loop.
        int blockEnd = bs.length - bs.length % 4;
        for (int offset = 0; offset < blockEnd; offset += 4) {
            int keyWord = bs2[offset + 3] << 24 | (bs2[offset + 2] & 0xff) << 16 | (bs2[offset + 1] & 0xff) << 8 | bs2[offset] & 0xff;
            int dataWord = bs[offset + 3] << 24 | (bs[offset + 2] & 0xff) << 16 | (bs[offset + 1] & 0xff) << 8 | bs[offset] & 0xff;
            // The int addition wraps on overflow, and only its four low bytes are written back.
            int value = (keyWord ^ dataWord) + 0x9D8E125C;
            bs[offset] = (byte) value;
            bs[offset + 1] = (byte) (value >>> 8);
            bs[offset + 2] = (byte) (value >>> 16);
            bs[offset + 3] = (byte) (value >>> 24);
        }
        // Tail bytes get a plain XOR without the added constant. For example, a 1-byte array skips
        // the word loop and only index 0 is XORed.
        for (int remaining = bs.length % 4; remaining >= 1; remaining--) {
            int index = bs.length - remaining;
            bs[index] = (byte) (bs[index] ^ bs2[index]);
        }
    }

    // Decodes bs in place by XOR with the key byte at the same position
    public static void mixBytes(byte[] bs, byte[] bs2) {
        // Like the tail of scrambleBytes, this needs bs2 to be at least as long as bs.
        for (int index = 0; index < bs.length; index++) {
            bs[index] = (byte) (bs[index] ^ bs2[index]);
        }
    }
}
