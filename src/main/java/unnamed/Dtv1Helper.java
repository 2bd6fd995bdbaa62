/*
 * Validates byte arrays and files, and sits beside abstract item and view hooks that subclasses
 * implement. parseHeader checks a DEX header held in a byte array. On each kind of rejection it
 * builds its error text by mixing byte tables with transformBytes and decoding them as UTF-8.
 * openDtv1File reads a DTV1 file's 32-byte header through readHeader and its 52-byte footer,
 * checks the sizes they declare against the real file length, and authenticates both with
 * decryptAesGcm before handing the open file and a key copy to a DtvFileReader. The other static
 * helpers are independent, and logcatEnabled is the only static field a method here writes.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewPropertyAnimator;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.Provider;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.ranges.IntRange;

public abstract class Dtv1Helper implements AnimatorBase {
    /**
     * Built once when the class loads, from three null arguments and 14, and shared through this
     * static final reference.
     */
    public static final DefaultArgs defaultParams = new DefaultArgs(null, null, null, 14);
    /**
     * Three-state cache for isLogcatEnabled. Null means the manifest has not yet been read
     * successfully; after a successful read it holds that value. A failed read leaves it null, so
     * the next call tries again.
     */
    public static Boolean logcatEnabled = null;
    public static DefaultArgs cachedParams = null;

    /**
     * Returns a + b + c - d with ordinary int wraparound; the & -1 keeps every bit and changes
     * nothing. Example: sumMinus(1, 2, 3, 4) = 2. In the word step of transformBytes, sumMinus(K &
     * offset, offset, 3, K' & offset), where K' has the two low bits set and K does not, reduces
     * to offset + 3 - (offset & 3).
     */
    public static int sumMinus(int a, int b, int c, int d) {
        return (((a + b) + c) - d) & (-1);
    }

    // Accepts data with the DEX magic "dex\n", a 0x70 byte header, the 0x12345678 endian tag
    // and a declared file size that fits the data.
    public static BinaryReader parseHeader(byte[] data) throws FailureException {
        // Every rejection ends in a FailureException whose message comes from byte tables, so the
        // method only returns when all checks pass. A null array skips every check and goes
        // straight to the last block of the method.
        if (data != null) {
            // 112 bytes (0x70) is the smallest array that can hold the header. A shorter array
            // reaches the branch whose message carries data.length.
            if (data.length >= 112) {
                // Bytes 0 to 3 must be 100, 101, 120, 10 and byte 7 must be 0. Bytes 4 to 6 are
                // never compared, so any values there pass.
                if (data[0] == 100 && data[1] == 101 && data[2] == 120 && data[3] == 10 && data[7] == 0) {
                    // The reader is used by absolute offset: 40 holds the endian tag, 36 the
                    // header size and 32 the declared file size, matching the DEX header layout.
                    BinaryReader reader = new BinaryReader(data);
                    int endianTag = reader.readInt(40);
                    // These values, and the ConstantMixer.mix result compared below, are computed
                    // from the length of Dtv1Helper.class.getName(). Moving or renaming the class
                    // therefore changes them. The same holds for every table byte, array length
                    // and slot index in this method that uses the name length or ClassSeed.of.
                    int nameMix = (~Dtv1Helper.class.getName().length() | 0xeeccf8ab) & 0x2848813;
                    int nameBits = Dtv1Helper.class.getName().length() | 0xe7fdff6f;
                    int reverseMix = nameBits + 1346634034 + (-(nameBits + 402784401) - 1 | 0xc7bdff5f) + nameMix;
                    // A tag equal to the mixed value goes to the branch whose message is built
                    // only from a 33-byte table, with no input value in it. Any other tag is
                    // checked against the fixed tag next.
                    if (endianTag != ConstantMixer.mix(reverseMix | 0x4290bca1, 1116781729, reverseMix)) {
                        // Only this tag continues. Any other value throws with the tag appended as
                        // hex text.
                        if (endianTag == 305419896) {
                            int headerSize = reader.readInt(36);
                            // The size read at offset 36 must be exactly 112. Otherwise the
                            // message ends with the size that was read, in decimal.
                            if (headerSize == 112) {
                                int fileSize = reader.readInt(32);
                                // The declared size may be smaller than the array, so trailing
                                // bytes after it are accepted, but it may not exceed the array.
                                // Example: with a 200-byte array, a declared size of 150 passes,
                                // 300 fails the upper bound and 100 fails the lower bound.
                                if (fileSize >= 112 && fileSize <= data.length) {
                                    return reader;
                                }
                                // The size-failure message reads: prefix text, declared size,
                                // infix text, array length, one-byte suffix text. Each text part
                                // comes from its own byte array run through transformBytes.
                                int dataLength = data.length;
                                int sizeMask = (~Dtv1Helper.class.getName().length() | 0x86366d89) & 0x64284a0;
                                int nameMask = Dtv1Helper.class.getName().length() & 0x419030;
                                // The text length is computed from the name length, and the
                                // literal writes below must stay inside the length it gives.
                                byte[] text = new byte[(~nameMask & 0x91011010) + nameMask + sizeMask ^ 0x974394be];
                                text[0] = 64;
                                text[1] = 52;
                                text[2] = (byte) (((~Dtv1Helper.class.getName().length() | 0x51e8e521) & 0x4829213a)
                                        + (Dtv1Helper.class.getName().length() & 0x81700da | 0x809600c0) ^ 0xc8bf219c);
                                text[3] = -92;
                                text[4] = 116;
                                text[5] = -89;
                                text[6] = -117;
                                text[7] = -108;
                                text[8] = 122;
                                text[9] = 91;
                                text[10] = -6;
                                text[11] = 105;
                                text[12] = 9;
                                text[13] = 87;
                                byte[] encoded = new byte[14];
                                encoded[0] = 57;
                                encoded[1] = 37;
                                encoded[2] = 24;
                                encoded[3] = 107;
                                encoded[4] = 41;
                                encoded[5] = -98;
                                encoded[6] = -3;
                                encoded[7] = -40;
                                encoded[8] = 60;
                                encoded[9] = -8;
                                // The salt for the interleave below comes from ClassSeed.of with
                                // -1 and this class.
                                int seedMix = ClassSeed.of(-1, Dtv1Helper.class) | 0x9a87af97;
                                long seed = 59246598;
                                long salt = seedMix;
                                // Each byte of seed and salt is spread into the even bits of a
                                // 16-bit lane. Multiplying by 0x0101010101010101 copies the byte,
                                // the mask keeps one bit per copy, and the second multiply with
                                // the shift by 49 gathers those bits two places apart. Lanes sit
                                // at shifts 0, 16, 32 and 48. Since both spreads use only even
                                // bits, adding them leaves seed XOR salt in the even bits and the
                                // carries, seed AND salt, in the odd bits.
                                long interleaved = ((((seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                        * 72624976668147841L >>> 49 & 0x5555L) << 48) + (((((seed >>> 16 & 0xffL)
                                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                        & 0x5555L) << 32) + ((((seed >>> 8 & 0xffL) * 72340172838076673L
                                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((seed
                                        & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                        & 0x5555L)) + (((((salt >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                        * 72624976668147841L >>> 49 & 0x5555L) << 48) + ((((salt >>> 16 & 0xffL)
                                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                        & 0x5555L) << 32 | ((((salt >>> 8 & 0xffL) * 72340172838076673L
                                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((salt
                                        & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                        & 0x5555L)));
                                // Masking with 0xaaaa keeps the odd bits of each lane, the
                                // carries. The pair, nibble and byte steps squeeze each lane back
                                // to 8 bits. The int packed from the four lanes therefore equals
                                // the low 32 bits of seed & salt.
                                long top = interleaved >>> 48 & 0xaaaaL;
                                long topPairs = (top >>> 2 | top >>> 1) & 0x33333333L;
                                long topNibbles = (topPairs >>> 2 | topPairs) & 0xf0f0f0fL;
                                long upper = interleaved >>> 32 & 0xaaaaL;
                                long upperPairs = (upper >>> 2 | upper >>> 1) & 0x33333333L;
                                long upperNibbles = (upperPairs >>> 2 | upperPairs) & 0xf0f0f0fL;
                                long lower = interleaved >>> 16 & 0xaaaaL;
                                long lowerPairs = (lower >>> 2 | lower >>> 1) & 0x33333333L;
                                long lowerNibbles = (lowerPairs >>> 2 | lowerPairs) & 0xf0f0f0fL;
                                long bottom = interleaved & 0xaaaaL;
                                long bottomPairs = (bottom >>> 2 | bottom >>> 1) & 0x33333333L;
                                long bottomNibbles = (bottomPairs >>> 2 | bottomPairs) & 0xf0f0f0fL;
                                int indexMask = Dtv1Helper.class.getName().length() & 0x13a2000;
                                // The packed int is added to the masks, and the sum is XORed with
                                // a constant to pick the slot that gets this byte. Changing the
                                // seed, salt or masks moves the write to a different slot.
                                encoded[0x13ba288c ^ (~indexMask & 0x10322080) + indexMask + (int) (((bottomNibbles >>> 4 | bottomNibbles) & 0xff00ffL)
                                        + (((lowerNibbles >>> 4 | lowerNibbles) & 0xff00ffL) << 8
                                        | (((upperNibbles >>> 4 | upperNibbles) & 0xff00ffL) << 16) + (((topNibbles >>> 4 | topNibbles) & 0xff00ffL) << 24)))] = -88;
                                encoded[11] = -6;
                                encoded[12] = 108;
                                encoded[13] = 119;
                                // Mixes encoded into text in place. transformBytes reads source
                                // bytes at the same indices it writes in the target, so the two
                                // tables must be built as a pair.
                                transformBytes(text, encoded);
                                // The mixed bytes are decoded as UTF-8 and interned, so each
                                // message part that recurs shares one String instance.
                                Charset charset = StandardCharsets.UTF_8;
                                String prefix = new String(text, charset).intern();
                                int tailMask = (~Dtv1Helper.class.getName().length() | 0x4d22526b) & 0x836a54;
                                // One slot of this table is computed from the name length, like
                                // the table bytes above.
                                byte[] middle = {-73, -34, -91, 10, -97, 26, 95,
                                        (byte) (0x493ea6b
                                        ^ 68190210 - (~(Dtv1Helper.class.getName().length() & 0x481a815) | 0x4108003) + tailMask),
                                        29};
                                transformBytes(middle, new byte[]{});
                                String infix = new String(middle, charset).intern();
                                byte[] suffix = {-18};
                                transformBytes(suffix, new byte[]{});
                                // The numbers are appended in decimal between the decoded text
                                // parts.
                                String message = prefix + fileSize + infix + dataLength + new String(suffix, charset).intern();
                                throw new FailureException(message);
                            }
                            int mask1 = (~Dtv1Helper.class.getName().length() | 0x4446dff4) & 0x1405b417;
                            int mask2 = Dtv1Helper.class.getName().length() & 0x1101202b | 0x1100aa8;
                            int negMask1 = -mask1;
                            byte[] text = {};
                            int nameLength = Dtv1Helper.class.getName().length();
                            int saltMix = ((0xe7035344 | ~nameLength - nameLength + nameLength) & 0x82965100)
                                    + ((Dtv1Helper.class.getName().length() | 0xfa6b7ffa) + 93618182 | 0x25018005);
                            long seed = -1483222700;
                            long salt = saltMix;
                            long interleaved = ((((seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((seed >>> 16 & 0xffL)
                                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                                    << 32) + ((((seed >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((seed & 0xffL) * 72340172838076673L
                                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)) + (((((salt >>> 24
                                    & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                    & 0x5555L) << 48) + ((((salt >>> 16 & 0xffL) * 72340172838076673L
                                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((salt >>> 8
                                    & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                    & 0x5555L) << 16) + (((salt & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L)));
                            long top = interleaved >>> 48 & 0x5555L;
                            long topPairs = (top >>> 1 | top) & 0x33333333L;
                            long topNibbles = (topPairs >>> 2 | topPairs) & 0xf0f0f0fL;
                            long upper = interleaved >>> 32 & 0x5555L;
                            long upperPairs = (upper >>> 1 | upper) & 0x33333333L;
                            long upperNibbles = (upperPairs >>> 2 | upperPairs) & 0xf0f0f0fL;
                            long lower = interleaved >>> 16 & 0x5555L;
                            long lowerPairs = (lower >>> 1 | lower) & 0x33333333L;
                            long lowerNibbles = (lowerPairs >>> 2 | lowerPairs) & 0xf0f0f0fL;
                            long bottom = interleaved & 0x5555L;
                            long bottomPairs = (bottom >>> 1 | bottom) & 0x33333333L;
                            long bottomNibbles = (bottomPairs >>> 2 | bottomPairs) & 0xf0f0f0fL;
                            transformBytes(text, new byte[]{});
                            Charset charset = StandardCharsets.UTF_8;
                            // The message is the decoded text followed by the header size that was
                            // read, in decimal.
                            String message = new String(text, charset).intern() + headerSize;
                            throw new FailureException(message);
                        }
                        // Integer.toHexString writes the tag as unsigned hex with no prefix or
                        // leading zeros; for example, -1 becomes "ffffffff".
                        String tagHex = Integer.toHexString(endianTag);
                        byte[] text = {};
                        int mask1 = (~Dtv1Helper.class.getName().length() | 0xe7fdbfee) - -1479165970
                                + (Dtv1Helper.class.getName().length() & 0x18824051 | 0xc08044);
                        int mask2 = (0x58eac827 | mask1) - (mask1 & 0x58eac827);
                        int mask3 = 0x88e70821 & 492399769 - (~ClassSeed.of(-1, Dtv1Helper.class) | 0x1d596c9a);
                        int nameLength = Dtv1Helper.class.getName().length();
                        long seed = 1998123351;
                        long salt = (0x80a60621 & nameLength ^ 0x6c8) + (nameLength & 0x600) + mask3;
                        long interleaved = ((((seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                                >>> 49 & 0x5555L) << 48 | ((((seed >>> 16 & 0xffL) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seed >>> 8
                                & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                & 0x5555L) << 16) + (((seed & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L))) + ((((salt >>> 24 & 0xffL) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((salt >>> 16
                                & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                & 0x5555L) << 32) + (((((salt >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((salt & 0xffL) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
                        long top = interleaved >>> 48 & 0x5555L;
                        long topPairs = (top >>> 1 | top) & 0x33333333L;
                        long topNibbles = (topPairs >>> 2 | topPairs) & 0xf0f0f0fL;
                        long upper = interleaved >>> 32 & 0x5555L;
                        long upperPairs = (upper >>> 1 | upper) & 0x33333333L;
                        long upperNibbles = (upperPairs >>> 2 | upperPairs) & 0xf0f0f0fL;
                        long lower = interleaved >>> 16 & 0x5555L;
                        long lowerPairs = (lower >>> 1 | lower) & 0x33333333L;
                        long lowerNibbles = (lowerPairs >>> 2 | lowerPairs) & 0xf0f0f0fL;
                        long bottom = interleaved & 0x5555L;
                        long bottomPairs = (bottom | bottom >>> 1) & 0x33333333L;
                        long bottomNibbles = (bottomPairs | bottomPairs >>> 2) & 0xf0f0f0fL;
                        transformBytes(text, new byte[]{});
                        Charset charset = StandardCharsets.UTF_8;
                        // StringConcat.concat joins the decoded text and the hex tag, in that
                        // order.
                        String message = StringConcat.concat(new String(text, charset).intern(), tagHex);
                        throw new FailureException(message);
                    }
                    // Reached when the tag equals the mixed value computed above. The message
                    // comes entirely from the 33-byte table below and carries no input value.
                    int inverted = ~Dtv1Helper.class.getName().length();
                    int mask1 = (~((Dtv1Helper.class.getName().length() | 0xac6514b6 | inverted)
                            - (inverted | Dtv1Helper.class.getName().length() & 0x539aeb49)) | 0xbf77de9b) - -1082663269;
                    int mask2 = 4461703 - (~(Dtv1Helper.class.getName().length() & 0x10ac) | 0x441488) + mask1;
                    byte[] text = {};
                    // Most of the 33 slots are literals. A few byte values come from the name
                    // length, ClassSeed.of or interleave results, and two slots are chosen by
                    // computed indices.
                    byte[] encoded = new byte[33];
                    encoded[0] = -37;
                    encoded[1] = 16;
                    encoded[2] = 73;
                    encoded[3] = 112;
                    encoded[4] = -24;
                    int nameLength = Dtv1Helper.class.getName().length();
                    int nameLength2 = Dtv1Helper.class.getName().length();
                    int mask3 = ClassSeed.of(nameLength2, Dtv1Helper.class) + (Dtv1Helper.class.getName().length() & 0x107890f6);
                    // nameLength - 1 - nameLength * 2 equals -nameLength - 1, which is ~nameLength
                    // in two's complement.
                    encoded[5] = (byte) (((0x298642a0 | nameLength - 1 - nameLength * 2) & 0x18f69252)
                            + (0x40800a5 | (Dtv1Helper.class.getName().length() | 0x107890f6) - (nameLength2 | 0x107890f6) + mask3)
                            ^ 0x1cfe92c4);
                    encoded[6] = -9;
                    encoded[((~Dtv1Helper.class.getName().length() | 0x4ce88347) & 0x80500e01)
                            + (Dtv1Helper.class.getName().length() & 0x80100c44 | 0x80044) ^ 0x80580e42] = 80;
                    int nameLength3 = Dtv1Helper.class.getName().length();
                    // The same identity holds here: nameLength3 - 1 - nameLength3 * 2 is
                    // ~nameLength3.
                    int mask4 = (0x9b73ae26 | nameLength3 - 1 - nameLength3 * 2) & 0x1a00a564;
                    int nameLength4 = Dtv1Helper.class.getName().length();
                    long seed = 1049033;
                    long salt = nameLength4;
                    long interleaved = ((((seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 48 | ((((seed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((seed >>> 8 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((seed & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                            + ((((salt >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 48 | ((((salt >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((salt >>> 8 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((salt & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
                    // The same odd-bit gathering as above, so the packed value used for mask5
                    // equals the low 32 bits of seed & salt.
                    long top = interleaved >>> 48 & 0xaaaaL;
                    long topPairs = (top >>> 2 | top >>> 1) & 0x33333333L;
                    long topNibbles = (topPairs >>> 2 | topPairs) & 0xf0f0f0fL;
                    long upper = interleaved >>> 32 & 0xaaaaL;
                    long upperPairs = (upper >>> 2 | upper >>> 1) & 0x33333333L;
                    long upperNibbles = (upperPairs >>> 2 | upperPairs) & 0xf0f0f0fL;
                    long lower = interleaved >>> 16 & 0xaaaaL;
                    long lowerPairs = (lower >>> 2 | lower >>> 1) & 0x33333333L;
                    long lowerNibbles = (lowerPairs >>> 2 | lowerPairs) & 0xf0f0f0fL;
                    long bottom = interleaved & 0xaaaaL;
                    long bottomPairs = (bottom >>> 2 | bottom >>> 1) & 0x33333333L;
                    long bottomNibbles = (bottomPairs >>> 2 | bottomPairs) & 0xf0f0f0fL;
                    int mask5 = mask4 + ((int) (((bottomNibbles >>> 4 | bottomNibbles) & 0xff00ffL) + (((lowerNibbles >>> 4 | lowerNibbles) & 0xff00ffL) << 8
                            | (((upperNibbles >>> 4 | upperNibbles) & 0xff00ffL) << 16) + (((topNibbles >>> 4 | topNibbles) & 0xff00ffL) << 24)))
                            | 0x80984089);
                    // (a | m) - (a & m) equals a ^ m, so this slot gets the low byte of mask5 XOR
                    // 0x9a98e5b5.
                    encoded[8] = (byte) ((0x9a98e5b5 | mask5) - (mask5 & 0x9a98e5b5));
                    encoded[9] = 114;
                    encoded[10] = 116;
                    encoded[11] = 111;
                    encoded[12] = 57;
                    encoded[13] = -79;
                    int mask6 = (~Dtv1Helper.class.getName().length() | 0xa7540a2a) & 0x15301897;
                    int nameLength5 = Dtv1Helper.class.getName().length();
                    long seed2 = -2113928864;
                    // (c | n) - (n ^ c) equals n & c, so salt2 keeps only the name-length bits
                    // that are also set in 0x902011f5.
                    long salt2 = (0x902011f5 | nameLength5) - (nameLength5 ^ 0x902011f5);
                    // Adding 0x5555555555555555 puts a third 1 in every even bit. Each even
                    // position then sums to at most 3, so the odd bits gathered below hold seed2
                    // OR salt2 instead of AND.
                    long interleaved2 = ((((seed2 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 48 | ((((seed2 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seed2 >>> 8 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((seed2 & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                            + ((((salt2 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 48 | ((((salt2 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((salt2 >>> 8 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((salt2 & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                            + 6148914691236517205L;
                    long top2 = interleaved2 >>> 48 & 0xaaaaL;
                    long topPairs2 = (top2 >>> 2 | top2 >>> 1) & 0x33333333L;
                    long topNibbles2 = (topPairs2 | topPairs2 >>> 2) & 0xf0f0f0fL;
                    long upper2 = interleaved2 >>> 32 & 0xaaaaL;
                    long upperPairs2 = (upper2 >>> 2 | upper2 >>> 1) & 0x33333333L;
                    long upperNibbles2 = (upperPairs2 >>> 2 | upperPairs2) & 0xf0f0f0fL;
                    long lower2 = interleaved2 >>> 16 & 0xaaaaL;
                    long lowerPairs2 = (lower2 >>> 2 | lower2 >>> 1) & 0x33333333L;
                    long lowerNibbles2 = (lowerPairs2 >>> 2 | lowerPairs2) & 0xf0f0f0fL;
                    long bottom2 = interleaved2 & 0xaaaaL;
                    long bottomPairs2 = (bottom2 >>> 2 | bottom2 >>> 1) & 0x33333333L;
                    long bottomNibbles2 = (bottomPairs2 | bottomPairs2 >>> 2) & 0xf0f0f0fL;
                    // The slot gets the low byte of mask6 plus the packed value, XORed with a
                    // constant.
                    encoded[14] = (byte) (mask6 + (int) (((bottomNibbles2 | bottomNibbles2 >>> 4) & 0xff00ffL) + ((((lowerNibbles2 >>> 4 | lowerNibbles2) & 0xff00ffL)
                            << 8) + (((topNibbles2 | topNibbles2 >>> 4) & 0xff00ffL) << 24 | ((upperNibbles2 >>> 4 | upperNibbles2) & 0xff00ffL) << 16)))
                            ^ 0x973019d1);
                    encoded[15] = -101;
                    encoded[16] = -64;
                    encoded[17] = -57;
                    encoded[18] = 60;
                    encoded[19] = -116;
                    int mask7 = (ClassSeed.of(-1, Dtv1Helper.class) | 0x98938ad8) & 0x123084b8;
                    int mask8 = Dtv1Helper.class.getName().length() & 0x2a02420;
                    long seed3 = 12656960;
                    long salt3 = mask8;
                    // LongMixer.combine receives the seed lanes in two parts, the salt lanes and
                    // 0x5555555555555555. Its result goes through the same odd-bit gathering to
                    // give a slot index.
                    long interleaved3 = LongMixer.combine((((seed3 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 48,
                            ((((seed3 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 32) + (((((seed3 >>> 8 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((seed3 & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)),
                            ((((salt3 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 48) + (((((salt3 >>> 16 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((salt3 >>> 8 & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                            | ((salt3 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                            & 0x5555L)), 6148914691236517205L);
                    long top3 = interleaved3 >>> 48 & 0xaaaaL;
                    long topPairs3 = (top3 >>> 2 | top3 >>> 1) & 0x33333333L;
                    long topNibbles3 = (topPairs3 | topPairs3 >>> 2) & 0xf0f0f0fL;
                    long upper3 = interleaved3 >>> 32 & 0xaaaaL;
                    long upperPairs3 = (upper3 >>> 2 | upper3 >>> 1) & 0x33333333L;
                    long upperNibbles3 = (upperPairs3 | upperPairs3 >>> 2) & 0xf0f0f0fL;
                    long lower3 = interleaved3 >>> 16 & 0xaaaaL;
                    long lowerPairs3 = (lower3 >>> 2 | lower3 >>> 1) & 0x33333333L;
                    long lowerNibbles3 = (lowerPairs3 | lowerPairs3 >>> 2) & 0xf0f0f0fL;
                    long bottom3 = interleaved3 & 0xaaaaL;
                    long bottomPairs3 = (bottom3 >>> 2 | bottom3 >>> 1) & 0x33333333L;
                    long bottomNibbles3 = (bottomPairs3 | bottomPairs3 >>> 2) & 0xf0f0f0fL;
                    encoded[mask7 + (int) ((bottomNibbles3 | bottomNibbles3 >>> 4) & 0xff00ffL | (((lowerNibbles3 | lowerNibbles3 >>> 4) & 0xff00ffL) << 8
                            | (((upperNibbles3 | upperNibbles3 >>> 4) & 0xff00ffL) << 16) + (((topNibbles3 | topNibbles3 >>> 4) & 0xff00ffL) << 24)))
                            ^ 0x12f1a5ec] = -49;
                    encoded[21] = 110;
                    encoded[22] = 127;
                    encoded[23] = -23;
                    encoded[24] = -93;
                    encoded[25] = 31;
                    encoded[26] = -92;
                    encoded[27] = 11;
                    encoded[28] = -97;
                    encoded[29] = -112;
                    // One more slot value comes from the name length, so it also changes if the
                    // class is renamed.
                    encoded[30] = (byte) (((~Dtv1Helper.class.getName().length() | 0xcf2018af) & 0xea1880e6)
                            + ((Dtv1Helper.class.getName().length() | 0xdb837bbf) + 612140097 | 0x14e40c01) ^ 0xfefc8c8e);
                    encoded[31] = -6;
                    encoded[32] = 31;
                    // The 33-byte table is mixed into text and decoded as the whole message.
                    transformBytes(text, encoded);
                    Charset charset = StandardCharsets.UTF_8;
                    String message = new String(text, charset).intern();
                    throw new FailureException(message);
                }
                // Reached when bytes 0 to 3 or byte 7 differ from the expected magic. The message
                // comes only from the 13-byte table, so it does not show the bytes that were read.
                int mask1 = (~Dtv1Helper.class.getName().length() | 0x6a23ae3) & 0x2227a83;
                int mask2 = Dtv1Helper.class.getName().length() & 0x8584000;
                long seed = -396884732;
                long salt = mask2;
                long interleaved = ((((seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 48 | ((((seed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((seed >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                        | ((seed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                        + (((((salt >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48) + (((((salt >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((salt >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((salt & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                        + 6148914691236517205L;
                long top = interleaved >>> 48 & 0xaaaaL;
                long topPairs = (top >>> 2 | top >>> 1) & 0x33333333L;
                long topNibbles = (topPairs | topPairs >>> 2) & 0xf0f0f0fL;
                long upper = interleaved >>> 32 & 0xaaaaL;
                long upperPairs = (upper >>> 2 | upper >>> 1) & 0x33333333L;
                long upperNibbles = (upperPairs >>> 2 | upperPairs) & 0xf0f0f0fL;
                long lower = interleaved >>> 16 & 0xaaaaL;
                long lowerPairs = (lower >>> 2 | lower >>> 1) & 0x33333333L;
                long lowerNibbles = (lowerPairs >>> 2 | lowerPairs) & 0xf0f0f0fL;
                long bottom = interleaved & 0xaaaaL;
                long bottomPairs = (bottom >>> 2 | bottom >>> 1) & 0x33333333L;
                long bottomNibbles = (bottomPairs | bottomPairs >>> 2) & 0xf0f0f0fL;
                byte[] text = {};
                byte[] encoded = new byte[13];
                encoded[0] = 120;
                encoded[1] = -55;
                encoded[2] = -107;
                encoded[3] = 124;
                encoded[4] = -36;
                int inverted = ~Dtv1Helper.class.getName().length();
                int mask3 = (Dtv1Helper.class.getName().length() & ~inverted & 0xe76626ed) - 412735763 + inverted
                        - ((inverted | Dtv1Helper.class.getName().length()) & 0xe76626ed);
                int mask4 = (0x31a0202d | mask3) - (mask3 ^ 0x31a0202d)
                        + (Dtv1Helper.class.getName().length() & 0x92800040 | 0xca4801c0);
                // (c | m) - (m & c) equals m ^ c, so the slot index is mask4 XOR 0xfbe821e8.
                encoded[(0xfbe821e8 | mask4) - (mask4 & 0xfbe821e8)] = 24;
                encoded[6] = -33;
                encoded[7] = 65;
                encoded[8] = -123;
                encoded[9] = -121;
                encoded[10] = 105;
                int mask5 = (~Dtv1Helper.class.getName().length() | 0xaf899158) & 0x43c24c40;
                int mask6 = Dtv1Helper.class.getName().length() & 0x44524c10;
                long seed2 = 336592920;
                long salt2 = mask6;
                long interleaved2 = LongMixer.combine((((seed2 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48,
                        ((((seed2 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 32) + (((seed2 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L | (((seed2 >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16),
                        ((((salt2 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 48) + (((((salt2 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((salt2 >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((salt2 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))),
                        6148914691236517205L);
                long top2 = interleaved2 >>> 48 & 0xaaaaL;
                long topPairs2 = (top2 >>> 2 | top2 >>> 1) & 0x33333333L;
                long topNibbles2 = (topPairs2 | topPairs2 >>> 2) & 0xf0f0f0fL;
                long upper2 = interleaved2 >>> 32 & 0xaaaaL;
                long upperPairs2 = (upper2 >>> 2 | upper2 >>> 1) & 0x33333333L;
                long upperNibbles2 = (upperPairs2 | upperPairs2 >>> 2) & 0xf0f0f0fL;
                long lower2 = interleaved2 >>> 16 & 0xaaaaL;
                long lowerPairs2 = (lower2 >>> 2 | lower2 >>> 1) & 0x33333333L;
                long lowerNibbles2 = (lowerPairs2 | lowerPairs2 >>> 2) & 0xf0f0f0fL;
                long bottom2 = interleaved2 & 0xaaaaL;
                long bottomPairs2 = (bottom2 >>> 2 | bottom2 >>> 1) & 0x33333333L;
                long bottomNibbles2 = (bottomPairs2 | bottomPairs2 >>> 2) & 0xf0f0f0fL;
                // The packed interleave result plus mask5, XORed with a constant, picks the slot
                // that gets 123.
                encoded[mask5 + (int) (((bottomNibbles2 | bottomNibbles2 >>> 4) & 0xff00ffL) + (((lowerNibbles2 | lowerNibbles2 >>> 4) & 0xff00ffL) << 8
                        | (((upperNibbles2 | upperNibbles2 >>> 4) & 0xff00ffL) << 16) + (((topNibbles2 | topNibbles2 >>> 4) & 0xff00ffL) << 24)))
                        ^ 0x57d24c53] = 123;
                encoded[12] = 49;
                transformBytes(text, encoded);
                Charset charset = StandardCharsets.UTF_8;
                String message = new String(text, charset).intern();
                throw new FailureException(message);
            }
            // Reached for arrays shorter than 112 bytes. The message is prefix text, then
            // data.length in decimal, then suffix text from the 19-byte table; a 50-byte array
            // gives the prefix, "50" and the suffix.
            int dataLength = data.length;
            byte[] text = {};
            transformBytes(text, new byte[]{});
            Charset charset = StandardCharsets.UTF_8;
            String prefix = new String(text, charset).intern();
            int inverted = ~Dtv1Helper.class.getName().length();
            int mask1 = (0x10880984 & 413093794 + inverted + (-inverted - 1 | 0xe760b05e))
                    + (Dtv1Helper.class.getName().length() & 0x89000004 | 0x89208408);
            int mask2 = (mask1 & 0x66577227) * 2 + (-1717006888 - mask1);
            int mask3 = ((~Dtv1Helper.class.getName().length() | 0x491bf262) & 0x1229022)
                    + (Dtv1Helper.class.getName().length() & 0x300400 | 0x80900441) ^ 0x7e4d6b9d;
            int nameLength = Dtv1Helper.class.getName().length();
            long seed = -1;
            long salt = nameLength;
            long interleaved = ((((seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + ((((seed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seed >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((seed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                    + ((((salt >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | ((((salt >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((salt >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((salt & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
            long top = interleaved >>> 48 & 0x5555L;
            long topPairs = (top | top >>> 1) & 0x33333333L;
            long topNibbles = (topPairs | topPairs >>> 2) & 0xf0f0f0fL;
            long upper = interleaved >>> 32 & 0x5555L;
            long upperPairs = (upper >>> 1 | upper) & 0x33333333L;
            long upperNibbles = (upperPairs >>> 2 | upperPairs) & 0xf0f0f0fL;
            long lower = interleaved >>> 16 & 0x5555L;
            long lowerPairs = (lower >>> 1 | lower) & 0x33333333L;
            long lowerNibbles = (lowerPairs >>> 2 | lowerPairs) & 0xf0f0f0fL;
            long bottom = interleaved & 0x5555L;
            long bottomPairs = (bottom >>> 1 | bottom) & 0x33333333L;
            long bottomNibbles = (bottomPairs >>> 2 | bottomPairs) & 0xf0f0f0fL;
            int nameLength2 = Dtv1Helper.class.getName().length();
            byte[] suffixText = {};
            byte[] encoded = new byte[19];
            encoded[0] = -35;
            encoded[1] = 107;
            encoded[2] = -56;
            encoded[3] = 7;
            encoded[4] = 53;
            encoded[5] = 93;
            encoded[6] = -84;
            encoded[7] = 16;
            encoded[8] = 9;
            encoded[9] = -10;
            encoded[10] = -42;
            encoded[11] = -103;
            encoded[12] = 8;
            // ~~x is x, so mask4 is 1550418545 minus (name length | 0x5c698272).
            int mask4 = 1550418545 - (~~Dtv1Helper.class.getName().length() | 0x5c698272);
            int mask5 = ClassSeed.of(mask4, Dtv1Helper.class) + (Dtv1Helper.class.getName().length() & 0x79101a02);
            // This slot combines mask4, ClassSeed.of seeded with mask4, and name-length masks.
            encoded[13] = (byte) (0x79507ab2 ^ (Dtv1Helper.class.getName().length() | 0x79101a02) - (mask4 | 0x79101a02) + mask5
                    + (Dtv1Helper.class.getName().length() & 0x21507800 | 0x406090));
            encoded[14] = (byte) (((~Dtv1Helper.class.getName().length() | 0x72eb3e65) & 0x6041208c)
                    + (Dtv1Helper.class.getName().length() & 0x82100088 | 0x82108340) ^ 0xe251a3b8);
            encoded[15] = 116;
            encoded[16] = -24;
            encoded[17] = 39;
            int mask6 = (~Dtv1Helper.class.getName().length() | 0xffffffbf) + 537407553;
            int nameLength3 = Dtv1Helper.class.getName().length();
            // The last slot's index comes from mask6 and the name length.
            encoded[mask6 + (0x518002 | (0x400042 | nameLength3) - (nameLength3 ^ 0x400042)) ^ 0x2059b050] = -118;
            transformBytes(suffixText, encoded);
            // The array length is placed between the two decoded text parts.
            String message = prefix + dataLength + new String(suffixText, charset).intern();
            throw new FailureException(message);
        }
        // Reached only for a null array. The message comes entirely from the 15-byte table below.
        byte[] text = {};
        byte[] encoded = new byte[15];
        int mask1 = ~Dtv1Helper.class.getName().length() | 0x4bc42a9a;
        long seed = -2092236200;
        long salt = mask1;
        long interleaved = ((((seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((seed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((seed >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((seed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + (((((salt >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((salt >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((salt >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((salt & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        long top = interleaved >>> 48 & 0xaaaaL;
        long topPairs = (top >>> 2 | top >>> 1) & 0x33333333L;
        long topNibbles = (topPairs | topPairs >>> 2) & 0xf0f0f0fL;
        long upper = interleaved >>> 32 & 0xaaaaL;
        long upperPairs = (upper >>> 2 | upper >>> 1) & 0x33333333L;
        long upperNibbles = (upperPairs >>> 2 | upperPairs) & 0xf0f0f0fL;
        long lower = interleaved >>> 16 & 0xaaaaL;
        long lowerPairs = (lower >>> 2 | lower >>> 1) & 0x33333333L;
        long lowerNibbles = (lowerPairs >>> 2 | lowerPairs) & 0xf0f0f0fL;
        long bottom = interleaved & 0xaaaaL;
        long bottomPairs = (bottom >>> 2 | bottom >>> 1) & 0x33333333L;
        long bottomNibbles = (bottomPairs | bottomPairs >>> 2) & 0xf0f0f0fL;
        // The packed odd-bit result, which is the low 32 bits of seed & salt, is added to a
        // name-length mask to give mask2.
        int mask2 = (int) (((bottomNibbles | bottomNibbles >>> 4) & 0xff00ffL) + ((((lowerNibbles >>> 4 | lowerNibbles) & 0xff00ffL) << 8)
                + (((topNibbles | topNibbles >>> 4) & 0xff00ffL) << 24 | ((upperNibbles >>> 4 | upperNibbles) & 0xff00ffL) << 16)))
                + (Dtv1Helper.class.getName().length() & 0x942b00c0 | 0x14200580);
        // The first slot's index is whatever ConstantMixer.mix returns for these inputs.
        encoded[ConstantMixer.mix(0x976b07d8 | mask2, -1754593320, mask2)] = -8;
        encoded[1] = -66;
        encoded[2] = 79;
        encoded[3] = 73;
        encoded[4] = -62;
        int nameLength = Dtv1Helper.class.getName().length();
        long seed2 = -1;
        long salt2 = nameLength;
        long interleaved2 = ((((seed2 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((seed2 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seed2 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((seed2 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + ((((salt2 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((salt2 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((salt2 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((salt2 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L));
        // Here 0x5555 keeps the even bits, which hold seed2 XOR salt2. With seed2 = -1 that is
        // ~nameLength in the low 32 bits, since x ^ -1 = ~x.
        long top2 = interleaved2 >>> 48 & 0x5555L;
        long topPairs2 = (top2 | top2 >>> 1) & 0x33333333L;
        long topNibbles2 = (topPairs2 | topPairs2 >>> 2) & 0xf0f0f0fL;
        long upper2 = interleaved2 >>> 32 & 0x5555L;
        long upperPairs2 = (upper2 | upper2 >>> 1) & 0x33333333L;
        long upperNibbles2 = (upperPairs2 | upperPairs2 >>> 2) & 0xf0f0f0fL;
        long lower2 = interleaved2 >>> 16 & 0x5555L;
        long lowerPairs2 = (lower2 | lower2 >>> 1) & 0x33333333L;
        long lowerNibbles2 = (lowerPairs2 | lowerPairs2 >>> 2) & 0xf0f0f0fL;
        long bottom2 = interleaved2 & 0x5555L;
        long bottomPairs2 = (bottom2 | bottom2 >>> 1) & 0x33333333L;
        long bottomNibbles2 = (bottomPairs2 | bottomPairs2 >>> 2) & 0xf0f0f0fL;
        // That result is masked and combined with name-length bits to pick the slot that gets 35.
        encoded[(((int) ((bottomNibbles2 | bottomNibbles2 >>> 4) & 0xff00ffL | (((lowerNibbles2 | lowerNibbles2 >>> 4) & 0xff00ffL) << 8
                | (((upperNibbles2 | upperNibbles2 >>> 4) & 0xff00ffL) << 16) + (((topNibbles2 | topNibbles2 >>> 4) & 0xff00ffL) << 24))) | 0xae13ca7)
                & 0x42200429) + (Dtv1Helper.class.getName().length() & 0x41820008 | 0x58e0000) ^ 0x47ae042c] = 35;
        encoded[6] = -60;
        encoded[7] = 74;
        encoded[8] = -108;
        encoded[9] = -14;
        encoded[10] = -107;
        encoded[11] = -89;
        encoded[12] = 40;
        encoded[13] = -79;
        encoded[14] = -124;
        // The 15-byte table is mixed into text and decoded as the whole message.
        transformBytes(text, encoded);
        Charset charset = StandardCharsets.UTF_8;
        String message = new String(text, charset).intern();
        throw new FailureException(message);
    }

    // Mixes the bytes of source into target in place; the control flow runs as a state machine.
    public static void transformBytes(byte[] target, byte[] source) {
        // targetRef and dst alias the caller's array, so results appear in that array and nothing
        // is returned.
        byte[] targetRef = target;
        byte[] src = null;
        // Each round turns state into a case key: key = (Integer.rotateRight(state, 8) +
        // 0x264c5215) ^ 0x3962f1ee. For example, 1516727821 (0x5A676E0D) rotates to 0x0D5A676E,
        // adds to 0x33A6B983 and XORs to 180635757, the setup case. Every state constant below is
        // paired with its case through this formula, so changing either side alone sends control
        // to the default branch.
        int state = 1516727821;
        int position = 0;
        int offset = 0;
        int remainder = 0;
        byte[] dst = null;
        while (true) {
            // highBit equals state << 24 in both outcomes of bit 24. If the bit is set, the first
            // product is state * 0x1000000 and the second is 0; if it is clear, the first is 0 and
            // the second is state * 0x1000000.
            int highBit = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            // highBit fills bits 24 to 31 and shifted fills bits 0 to 23, so the masked terms
            // cancel and mixed = shifted + highBit, which is state rotated right by 8.
            int mixed = sumMinus(0x26cc2060 & ~highBit & shifted, shifted, highBit, (highBit | 0x26cc2060) & shifted);
            // (a ^ b) + (a & b) * 2 equals a + b, so folded = mixed + 0x264c5215.
            int folded = (mixed ^ 0x264c5215) + (mixed & 0x264c5215) * 2;
            // Preset before dispatch. A case that breaks, or a key that matches no case, ends at
            // the reset below to the same value, whose key is 961838909, the case that starts a
            // tail byte.
            state = -365117735;
            int flag = 1;
            // ~f + (f | 1) * 2 is f ^ 1, and ^ binds after +, so the key is folded ^ 0x3962f1ee.
            // The traced order is setup, the word loop, the remainder check, one tail pass per
            // trailing byte, then return.
            switch (~folded + (folded | 1) * 2 ^ 0x3962f1ef) {
                // Key of state 1093626513. Reads the source byte at dst.length - position and a
                // second source byte at the index Checks.combine gives, and stores their sum back
                // in the source. This case therefore changes the caller's source array.
                case -1896910703:
                    {
                        int length = dst.length;
                        int negPosition = 0 - position;
                        // (a ^ b) + (a & b) * 2 is a + b, so index = dst.length - position.
                        int index = (length ^ negPosition) + (length & negPosition) * 2;
                        byte current = src[index];
                        int lengthAgain = dst.length;
                        int positionAgain = 0 - negPosition;
                        int combined = positionAgain | lengthAgain;
                        byte previous = src[Checks.combine(positionAgain, 2, combined, lengthAgain ^ positionAgain ^ combined)];
                        // 2 * (p | c) - (p ^ c) equals p + c, so the stored byte is previous +
                        // current with byte wraparound.
                        src[index] = (byte) ((byte) ((byte) 2 * (byte) (previous | current)) - (byte) (previous ^ current));
                        state = -746753280;
                        continue;
                    }
                // Key of state -169475207, reached after the word loop or straight from setup.
                // remainder is the number of trailing bytes that do not fill a 4-byte word; for 14
                // bytes it is 2.
                case -1725904394:
                    {
                        remainder = dst.length % 4;
                        long rem = remainder;
                        long one = 1;
                        // (compare result >>> 31) & 1 is 1 only when the result is -1, so this
                        // tests remainder < 1. Then state -458924450 leads to the return case;
                        // otherwise break starts the tail passes.
                        if (((rem < one ? -1 : rem == one ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                case -1399959314:
                    {
                        // offset only takes multiples of 4 from 0, so the four indices are offset
                        // + 3, offset + 2, offset + 1 and offset. At offset 8 they are 11, 10, 9
                        // and 8.
                        int wordIndex0 = sumMinus(0xb82b9fa4 & offset, offset, 3, 0xb82b9fa7 & offset);
                        byte srcHigh = (byte) src[wordIndex0];
                        // As with highBit, this is srcHigh << 24 whether the sign-extended byte
                        // has bit 24 set or not.
                        int srcHighBits = (srcHigh & 0x1000000) * (srcHigh | 0x1000000) + (srcHigh & 0xfeffffff) * (~srcHigh & 0x1000000);
                        int offsetMinusOne = offset - 1;
                        int wordIndex1 = offsetMinusOne - (offset | 0xfffffffd);
                        int srcByte1 = src[wordIndex1] & 0xff;
                        // srcByte1 is 0 to 255, so bit 16 of ~srcByte1 is always set and srcBits1
                        // = srcByte1 << 16; the same reasoning gives srcByte2 << 8 for srcBits2.
                        int srcBits1 = srcByte1 * (~srcByte1 & 0x10000);
                        int srcPartial = WordCombiner.combine(srcBits1, srcHighBits, 1, -1 - srcBits1 | -1 - srcHighBits);
                        int wordIndex2 = offsetMinusOne - (offset | 0xfffffffe);
                        int srcByte2 = src[wordIndex2] & 0xff;
                        int srcBits2 = srcByte2 * (~srcByte2 & 0x100);
                        int srcPartial2 = srcBits2 - 1 - (~srcPartial | srcBits2);
                        int srcByte3 = src[offset] & 0xff;
                        int srcWord = WordCombiner.combine(srcPartial2, srcByte3, 1, -1 - srcPartial2 | -1 - srcByte3);
                        byte dstHigh = (byte) dst[wordIndex0];
                        // The target bytes at the same four indices are built into dstWord with
                        // the same shifts of 24, 16, 8 and 0.
                        int dstHighBits = (dstHigh & 0x1000000) * (dstHigh | 0x1000000) + (dstHigh & 0xfeffffff) * (~dstHigh & 0x1000000);
                        int dstByte1 = dst[wordIndex1] & 0xff;
                        int dstPartial = (dstByte1 * (~dstByte1 & 0x10000) & ~dstHighBits) + dstHighBits;
                        int dstByte2 = dst[wordIndex2] & 0xff;
                        int dstBits2 = dstByte2 * (~dstByte2 & 0x100);
                        int dstPartial2 = ~((~dstBits2 | 0x3652d953 | dstPartial) - (dstBits2 & 0x3652d953 | dstPartial));
                        int dstByte3 = dst[offset] & 0xff;
                        int dstWord = ~((~dstPartial2 | 0x557285b4 | dstByte3) - (dstPartial2 & 0x557285b4 | dstByte3));
                        double srcWordAsDouble = srcWord;
                        // Every comparison with NaN is false, so the ternary gives 1, and 1 >>> 31
                        // is 0. srcWord is shifted by 0 and passes unchanged.
                        int shiftedWord = srcWord << ((srcWordAsDouble < Double.NaN ? -1 : srcWordAsDouble == Double.NaN ? 0 : 1) >>> 31);
                        int adjusted = -1254002618 - (shiftedWord & 2 | -1672003491 - shiftedWord);
                        // a + b - (a & b) * 2 equals a ^ b, so result is adjusted XOR dstWord.
                        int result = adjusted + dstWord - (adjusted & dstWord) * 2;
                        // The word is stored back low byte first: offset gets bits 0 to 7, and
                        // offset + 3 gets bits 24 to 31.
                        dst[offset] = (byte) result;
                        dst[wordIndex2] = (byte) (result >>> 8);
                        dst[wordIndex1] = (byte) (result >>> 16);
                        dst[wordIndex0] = (byte) (result >>> 24);
                        // (o ^ 4) + (o & 4) * 2 is o + 4, which moves to the next word.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = dst.length;
                        int negRemainder = 0 - dst.length % 4;
                        long current = offset;
                        // The loop repeats while offset is below the limit that BoundCombiner and
                        // MaskCombiner compute from dst.length and its remainder.
                        long limit = BoundCombiner.combine(length & 2 | MaskCombiner.combine(negRemainder, length), negRemainder * 3);
                        int below = (current < limit ? -1 : current == limit ? 0 : 1) >>> 31 & 1;
                        // -1605440657 reruns this word case; when the limit is reached, the
                        // override to -169475207 goes to the remainder case.
                        state = below != 0 ? -1605440657 : -365117735;
                        if (below != 0) {
                            continue;
                        }
                        state = -169475207;
                        continue;
                    }
                // Key of state -458924450, the only exit from the loop.
                case -1135475043:
                    return;
                // Setup, run first because the initial state maps here. It is the only place src,
                // dst and offset get their starting values, and every other case depends on them.
                case 180635757:
                    {
                        int length = target.length;
                        int negRemainder = 0 - target.length % 4;
                        // The expression reduces to length + negRemainder + 0, which is the byte
                        // count in whole words. A 14-byte target gives 12 and enters the word
                        // loop; a 3-byte target gives 0 and goes straight to the remainder case.
                        if ((length ^ ~negRemainder) + (length | negRemainder) * 2 + 1 <= 0) {
                            flag = 0;
                        }
                        state = flag != 0 ? -1605440657 : -365117735;
                        if (flag == 0) {
                            state = -169475207;
                        }
                        src = source;
                        dst = targetRef;
                        offset = 0;
                        continue;
                    }
                // Key of state -746753280, which handles one trailing byte. Each index expression
                // reduces to dst.length - position, so with 14 bytes and remainder 2 the first
                // pass touches index 12.
                case 511524454:
                    {
                        int length = dst.length;
                        int negPosition = 0 - position;
                        int positionAgain = 0 - negPosition;
                        int lengthAgain = dst.length;
                        byte current = dst[(lengthAgain | negPosition) * 2 - (lengthAgain ^ negPosition)];
                        int lengthThird = dst.length;
                        byte other = src[(negPosition ^ lengthThird) + (lengthThird & negPosition) * 2];
                        // (o - c) + 2 * (~o & c) equals o ^ c, so the target byte becomes itself
                        // XOR the source byte at the same index.
                        dst[(length ^ positionAgain) - (~length & positionAgain) * 2] = (byte) ((byte) ((byte) other - (byte) current)
                                + (byte) ((byte) 2 * (byte) (~other & current)));
                        // A pass that began with position below 2 ends the call. Otherwise the
                        // next pass takes its position from what RemainderCombiner.combine returns
                        // here.
                        remainder = RemainderCombiner.combine(position, 3, ~position * 2);
                        long pos = position;
                        long two = 2;
                        if (((pos < two ? -1 : pos == two ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                // Key of state -365117735, the default state. It reads a source byte, sets
                // position from remainder, and picks the next case.
                case 961838909:
                    {
                        int length = dst.length;
                        int negRemainder = 0 - remainder;
                        double value = (byte) src[(length | negRemainder) - (0x9dab291 & ~negRemainder & length) + ((negRemainder | 0x9dab291) & length)];
                        // Both comparisons with NaN are false, so the ternary gives 1. That is not
                        // <= -1, so flag keeps 1 and state becomes -746753280, the tail case.
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = 1093626513;
                        }
                        if (flag != 0) {
                            state = -746753280;
                        }
                        position = remainder;
                        continue;
                    }
                default:
                    break;
            }
            state = -365117735;
        }
    }

    /**
     * Replaces a span of the same class on exactly [start, end). Flag value 33 is
     * Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
     */
    public static void setUniqueSpan(SpannableStringBuilder builder, Object newSpan, int start, int end) {
        for (Object span : builder.getSpans(start, end, newSpan.getClass())) {
            // Only spans with the same start, end and flags are removed. Spans of the class that
            // merely overlap the range, or use other flags, stay in the builder beside the new
            // one.
            if (builder.getSpanStart(span) == start && builder.getSpanEnd(span) == end && builder.getSpanFlags(span) == 33) {
                builder.removeSpan(span);
            }
        }
        builder.setSpan(newSpan, start, end, 33);
    }

    /**
     * Accepts radix 2 to 36 inclusive and returns silently.
     */
    public static void checkRadix(int radix) {
        if (2 <= radix && radix < 37) {
            return;
        }
        // IntRange prints as "2..36", so radix 37 yields "radix 37 was not in valid range 2..36".
        throw new IllegalArgumentException("radix " + radix + " was not in valid range " + new IntRange(2, 36));
    }

    /**
     * Returns a CmacChoice that pairs the plain holder with a Conscrypt-backed CMAC when the
     * provider is usable, and the holder alone when it is not.
     */
    public static AnimatorBase createAesCmac(KeyHolder keyHolder) throws GeneralSecurityException {
        SecretKeyData keyData = keyHolder.data;
        // The holder is built first from its own copy of the key bytes, so it is ready as the
        // fallback before any provider work.
        CmacKeyHolder holder = new CmacKeyHolder(((BytesValue) keyData.value).copyBytes());
        try {
            Provider conscryptProvider = IntMixer2.conscryptProvider();
            if (conscryptProvider == null) {
                throw new GeneralSecurityException("Conscrypt not available");
            }
            // Probes whether the provider offers AESCMAC. The Mac returned is discarded; a missing
            // algorithm throws and leads to the fallback.
            Mac.getInstance("AESCMAC", conscryptProvider);
            ConscryptAesCmac cmac = new ConscryptAesCmac(((BytesValue) keyData.value).copyBytes(), conscryptProvider);
            return new CmacChoice(holder, cmac, 9, false);
        } catch (GeneralSecurityException unused) {
            return holder;
        }
    }

    /**
     * Only version 1 gives a VersionOneStatusResult. Version 0 and every other value give a new
     * DefaultStatusResult.
     */
    public static StatusResultBase createByVersion(int version) {
        if (version != 0) {
            if (version == 1) {
                return new VersionOneStatusResult();
            }
            return new DefaultStatusResult();
        }
        return new DefaultStatusResult();
    }

    /**
     * Decrypts in one call with a 128-bit GCM tag. data must be the ciphertext followed by its
     * 16-byte tag.
     */
    public static byte[] decryptAesGcm(byte[] key, byte[] nonce, byte[] aad, byte[] data, String msg) throws DtvException {
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // Mode 2 is Cipher.DECRYPT_MODE.
            cipher.init(2, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, nonce));
            // AAD must be supplied before doFinal. It is covered by the tag but not part of the
            // output, so a changed AAD byte fails authentication just like a changed ciphertext
            // byte.
            cipher.updateAAD(aad);
            byte[] plaintext = cipher.doFinal(data);
            Checks.checkNotNull(plaintext);
            return plaintext;
        } catch (GeneralSecurityException e) {
            throw new DtvException(msg, e);
        }
    }

    /**
     * Equal chars match at once. With ignoreCase set, the uppercase forms are compared, and then
     * the lowercase of those uppercase forms, which catches letters whose uppercase forms differ
     * while their lowercase forms agree. Example: 'a' and 'A' give true with ignoreCase and false
     * without.
     */
    public static final boolean charsEqualIgnoreCase(char first, char second, boolean ignoreCase) {
        if (first != second) {
            if (!ignoreCase) {
                return false;
            }
            char upperA = Character.toUpperCase(first);
            char upperB = Character.toUpperCase(second);
            if (upperA != upperB && Character.toLowerCase(upperA) != Character.toLowerCase(upperB)) {
                return false;
            }
        }
        return true;
    }

    /**
     * A status whose o field is non-null becomes a ResolvableApiException; otherwise the result is
     * a plain ApiException.
     */
    public static ApiException fromStatus(Status status) {
        if (status.o != null) {
            return new ResolvableApiException(status);
        } else {
            return new ApiException(status);
        }
    }

    /**
     * Reads the manifest meta-data flag firebase_performance_logcat_enabled once and caches it in
     * logcatEnabled, defaulting to false when the key is absent.
     */
    public static boolean isLogcatEnabled(Context context) {
        Boolean cached = logcatEnabled;
        if (cached != null) {
            return cached.booleanValue();
        }
        try {
            // 128 is PackageManager.GET_META_DATA. Without it, metaData would not be filled in,
            // and a null metaData throws the NullPointerException caught below.
            boolean enabled = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData.getBoolean("firebase_performance_logcat_enabled", false);
            logcatEnabled = Boolean.valueOf(enabled);
            return enabled;
        } catch (PackageManager.NameNotFoundException | NullPointerException e) {
            Logger3 logger = Logger3.getInstance();
            e.getMessage();
            logger.logError();
            return false;
        }
    }

    /**
     * Widens Character.isWhitespace with Character.isSpaceChar, so a no-break space such as U+00A0
     * also counts.
     */
    public static boolean isWhitespace(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    /**
     * The file is laid out as a 32-byte header, the encrypted chunks, and a 52-byte footer. Both
     * ends are checked and the footer is authenticated before a reader is built.
     */
    public static DtvFileReader openDtv1File(File file, byte[] keyBytes, int version) throws IOException {
        // The key must be 32 bytes. The check runs before the copy, so a wrong-sized key leaves
        // nothing to wipe.
        if (keyBytes.length != 32) {
            throw new DtvException("DTV1 requires a 256-bit key", null);
        }
        // The key is worked on as a private copy, so the caller's array is never changed. This
        // copy is zeroed on every failure path below.
        byte[] key = Arrays.copyOf(keyBytes, keyBytes.length);
        Checks.checkNotNull(key, "copyOf(...)");
        RandomAccessFile raf;
        try {
            raf = new RandomAccessFile(file, "r");
        } catch (IOException e) {
            // Nothing will own the copy if the file cannot be opened, so it is wiped before
            // throwing.
            ByteArrays.fill(key, (byte) 0);
            throw new DtvException("Unable to open DTV1 source", e);
        }
        try {
            long fileLength = raf.length();
            // 84 is 32 header bytes plus 52 footer bytes, the size of a file with no chunks.
            if (fileLength < 84) {
                throw new DtvException("DTV1 source is incomplete (authenticated footer missing)", null);
            }
            byte[] headerBytes = new byte[32];
            raf.seek(0L);
            // The header is read and validated before the footer, so a bad magic, version,
            // algorithm, length or chunk size fails without touching the end of the file.
            raf.readFully(headerBytes);
            DtvHeader header = readHeader(version, headerBytes);
            byte[] footerBytes = new byte[52];
            // The footer is always the last 52 bytes.
            raf.seek(fileLength - 52);
            raf.readFully(footerBytes);
            // The footer is read big-endian, in this order: magic, plaintext length, chunk count,
            // 12-byte nonce, 16-byte tag.
            ByteBuffer buffer = ByteBuffer.wrap(footerBytes).order(ByteOrder.BIG_ENDIAN);
            byte[] magic = DtvFileReader.MAGIC_FOOTER;
            byte[] footerMagic = new byte[magic.length];
            buffer.get(footerMagic);
            if (!Arrays.equals(footerMagic, magic)) {
                throw new DtvException("DTV1 source is incomplete (authenticated footer missing)", null);
            }
            long plaintextLength = buffer.getLong();
            long chunkCount = buffer.getLong();
            // A long with its top bit set reads as negative and is rejected here, before any size
            // arithmetic.
            if (plaintextLength < 0 || chunkCount < 0) {
                throw new DtvException("Invalid DTV1 footer lengths", null);
            }
            byte[] footerNonce = new byte[12];
            buffer.get(footerNonce);
            byte[] footerTag = new byte[16];
            buffer.get(footerTag);
            // The chunk count must be the ceiling of plaintextLength / chunkSize. Example: 10000
            // bytes with 4096-byte chunks needs 3 chunks, and an empty plaintext needs 0.
            long expectedChunkCount = plaintextLength == 0 ? 0 : ((plaintextLength - 1) / header.chunkSize) + 1;
            if (chunkCount != expectedChunkCount) {
                throw new DtvException("Invalid DTV1 footer chunk count", null);
            }
            long expectedFileLength;
            try {
                // Each chunk adds 32 bytes beyond its plaintext. For 10000 bytes in 3 chunks, the
                // expected length is 32 + 10000 + 96 + 52 = 10180. The exact-math calls throw
                // instead of wrapping when huge footer values overflow.
                long footerLength = Math.addExact(52, Math.addExact(plaintextLength, Math.multiplyExact(chunkCount, 32)));
                expectedFileLength = Math.addExact(32, footerLength);
            } catch (ArithmeticException e) {
                throw new DtvException("DTV1 file length overflow", e);
            }
            // Exact equality rejects both truncated files and files with bytes appended after the
            // footer.
            if (expectedFileLength != fileLength) {
                throw new DtvException("DTV1 source is incomplete or has trailing data", null);
            }
            // The AAD is the 32 header bytes, the footer magic, and the two lengths as big-endian
            // longs. Capacity magic.length + 48 is exactly 32 + magic + 16, so any change to the
            // header or these footer fields fails the tag check.
            byte[] footerAad = ByteBuffer.allocate(magic.length + 48)
                    .order(ByteOrder.BIG_ENDIAN)
                    .put(headerBytes)
                    .put(magic)
                    .putLong(plaintextLength)
                    .putLong(chunkCount)
                    .array();
            Checks.checkNotNull(footerAad);
            // Only the 16-byte tag is passed as data, so the ciphertext is empty and the call acts
            // as an authentication check. A wrong key or any altered field throws DtvException
            // with this message.
            byte[] footerPlaintext = decryptAesGcm(key, footerNonce, footerAad, footerTag, "DTV1 footer authentication failed");
            // The footer must carry no payload. Any bytes that come back are wiped before the
            // rejection.
            if (footerPlaintext.length != 0) {
                ByteArrays.fill(footerPlaintext, (byte) 0);
                throw new DtvException("Invalid DTV1 footer payload", null);
            }
            // The open file and the key copy pass to DtvFileReader; this method keeps no reference
            // to either afterwards.
            return new DtvFileReader(raf, key, header, plaintextLength, chunkCount);
        } catch (Throwable t) {
            try {
                raf.close();
            } finally {
                // The key is zeroed in finally, so it is wiped even if close throws.
                ByteArrays.fill(key, (byte) 0);
            }
            // DtvException is tested first, so it keeps its own message instead of being wrapped
            // by the IOException branch. Other IOExceptions, such as a short read, become "Unable
            // to parse DTV1 source", and everything else is rethrown as is.
            if (t instanceof DtvException) {
                throw t;
            } else if (t instanceof IOException) {
                throw new DtvException("Unable to parse DTV1 source", t);
            } else {
                throw t;
            }
        }
    }

    /**
     * Parses a big-endian header: magic, then version byte, algorithm byte, header length as an
     * unsigned short, chunk size as an unsigned int, and a 16-byte salt.
     */
    public static DtvHeader readHeader(int expectedVersion, byte[] headerBytes) throws DtvException {
        ByteBuffer buffer = ByteBuffer.wrap(headerBytes).order(ByteOrder.BIG_ENDIAN);
        byte[] magic = DtvFileReader.MAGIC_HEADER;
        byte[] readMagic = new byte[magic.length];
        buffer.get(readMagic);
        if (!Arrays.equals(readMagic, magic)) {
            throw new DtvException("Invalid DTV1 header magic", null);
        }
        // The masks read the byte, short and int fields as unsigned, so 0xFF is 255 rather than
        // -1.
        int version = buffer.get() & 0xFF;
        int algorithm = buffer.get() & 0xFF;
        int headerLength = buffer.getShort() & 0xFFFF;
        // Bytes FF FF FF FF read as 4294967295, not -1, and fail the chunk-size bound below.
        long chunkSize = buffer.getInt() & 0xFFFFFFFFL;
        byte[] salt = new byte[16];
        buffer.get(salt);
        // The version must be 1 and must also equal expectedVersion, so a call with any
        // expectedVersion other than 1 rejects every header.
        if (version != 1 || version != expectedVersion) {
            throw new DtvException("Unsupported DTV1 format version", null);
        }
        if (algorithm != 1) {
            throw new DtvException("Unsupported DTV1 encryption algorithm", null);
        }
        if (headerLength != 32) {
            throw new DtvException("Invalid DTV1 header length", null);
        }
        // Chunk size must be at least 1 and at most 16 MiB (16777216). Because of that bound, the
        // int cast below keeps the value exactly.
        if (chunkSize <= 0 || chunkSize > 16L * 1024L * 1024L) {
            throw new DtvException("Invalid DTV1 chunk size", null);
        }
        return new DtvHeader((int) chunkSize, salt);
    }

    /**
     * Saturates instead of truncating: 3000000000L gives Integer.MAX_VALUE, -3000000000L gives
     * Integer.MIN_VALUE, and -5L stays -5.
     */
    public static int clampToInt(long value) {
        if (value > 2147483647L) {
            return Integer.MAX_VALUE;
        }
        return value < -2147483648L ? Integer.MIN_VALUE : (int) value;
    }

    /**
     * Stores the sum of the elevations of all ancestor Views in the drawable state's translationX
     * and invalidates only on a change. It does nothing when layerState is null or not enabled.
     */
    public static void updateElevation(View view, TintedShapeDrawable holder) {
        LayerProvider layerState = holder.state.layerState;
        if (layerState == null || !layerState.enabled) {
            return;
        }
        ViewParent parent = view.getParent();
        float elevation = 0.0f;
        // The walk stops at the first parent that is not a View, such as the view root. Parents
        // with elevations 2 and 4 give 6.
        while (parent instanceof View) {
            elevation += ((View) parent).getElevation();
            parent = parent.getParent();
        }
        TintedDrawableState drawableState = holder.state;
        // The state is invalidated only when the value changes, so repeated calls with an
        // unchanged hierarchy cost no redraw.
        if (drawableState.translationX != elevation) {
            drawableState.translationX = elevation;
            holder.invalidateState();
        }
    }

    /**
     * Each abstract member below has no body here, and no static helper in this class calls any of
     * them.
     */
    public abstract boolean getItemNode(ItemOwner v0, ItemHolder s0, ItemHolder s1);

    public abstract int findChildPosition(View v0, ViewGroup.MarginLayoutParams marginLayoutParams);

    public abstract int findChild();

    public abstract ViewPropertyAnimator animateFrom(int alpha, View view);

    public abstract ItemNode transformItemNode(ItemOwner v0);

    public abstract ItemHolder createHeaderHolder(ItemOwner v0);

    public abstract void setupHolder(ItemHolder s0, ItemHolder s1);

    public abstract void bindItem(ItemHolder s0, Thread thread);

    public abstract boolean replaceItemNode(ItemOwner v0, ItemNode n0, ItemNode n1);

    public abstract boolean replaceValue(ItemOwner v0, Object o, Object obj);

}
