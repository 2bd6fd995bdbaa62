/*
 * Holds seven untyped slots and a variant number, and get() turns them into one of two service
 * objects. With variant 1, get() resolves seven providers and builds a PerformanceMonitor. With
 * any other variant, it resolves seven DependencySource values and builds a PlaybackRouter. The
 * named-entry constructor sets variant 0 and fills the slots with strings and string arrays.
 * Before checking its holder argument, it decodes byte arrays in place with transformBytes to get
 * the text passed to that check. The work constructor sets variant 3 and stores work-related
 * collaborators and the application context.
 */
package unnamed;

import android.content.Context;

import androidx.work.impl.WorkDatabase;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * The three constructors put different types into the same slots. A getter or a get() branch is
 * only meaningful for an instance built by the constructor that fills its slots with matching
 * types.
 */
public final class ComponentProvider implements InstanceProvider, NamedEntry {

    /**
     * Every reader casts these fields. Reading a slot that another constructor filled with a
     * different type fails with ClassCastException.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;
    public final Object quinary;
    public final Object senary;
    public final Object septenary;
    /**
     * get() switches on this value: 1 builds the monitor and any other value builds the router.
     * The named-entry constructor sets 0 and the work constructor sets 3.
     */
    public final int variant;

    /**
     * Stores the providers without resolving them. Each get() call asks all seven again and builds
     * a new object.
     */
    public ComponentProvider(InstanceProvider first, InstanceProvider second, InstanceProvider third,
                             InstanceProvider fourth, InstanceProvider fifth,
                             InstanceProvider sixth, InstanceProvider seventh, int mode) {
        this.variant = mode;
        this.primary = first;
        this.secondary = second;
        this.tertiary = third;
        this.quaternary = fourth;
        this.quinary = fifth;
        this.senary = sixth;
        this.septenary = seventh;
    }

    // Mixes key into data in place: whole 4-byte words first, then the trailing bytes.
    public static void transformBytes(byte[] data, byte[] key) {
        // input, table and src are aliases of the caller's arrays, so data is rewritten in place
        // and key can be written as well. The trailing-byte steps index key by data's length, so
        // key must be at least as long as data.
        byte[] input = data;
        byte[] table = null;
        int state = -1003175592;
        int cursor = 0;
        int position = 0;
        int count = 0;
        byte[] src = null;
        while (true) {
            // This step and the next three derive a case label from state alone. This product sum
            // equals state << 24 whether bit 24 of state is set or clear.
            int highBit = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int folded = ~((~shifted | 0xbeb383ec | highBit) - (shifted & 0xbeb383ec | highBit));
            int selector = -1171264002 - (folded & 2 | -130029571 - folded);
            switch (0xbdd888e4 ^ ~selector + (selector | 1) * 2) {
                case -1922532006:
                    {
                        int length = src.length;
                        int negated = 0 - cursor;
                        // A comparison with NaN is always false, so the ternary gives 1 and 1 <=
                        // -1 fails, and the else branch sets the state. position is then loaded
                        // from cursor for the next trailing-byte step.
                        double d = (byte) table[IndexArithmetic.combine(length & 2 | BitArithmetic.merge(negated, length), negated * 3)];
                        if ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) <= -1) {
                            state = -1671996003;
                        } else {
                            state = 935800592;
                        }
                        position = cursor;
                        continue;
                    }
                case -1486048729:
                    {
                        int length = data.length;
                        // The two negations cancel, so remainder is data.length % 4, in the range
                        // 0..3.
                        int remainder = 0 - (0 - data.length % 4);
                        int hasWords;
                        // The masked difference equals length - remainder, the number of bytes in
                        // whole words. Length 15 gives 15 - 3 = 12 > 0, so the word loop runs.
                        // Length 3 gives 0 and skips it.
                        if ((length & ~remainder) - (~length & remainder) <= 0) {
                            hasWords = 0;
                        } else {
                            hasWords = 1;
                        }
                        state = hasWords != 0 ? -1515449616 : 935800592;
                        if (hasWords == 0) {
                            state = -10521562;
                        }
                        // Binds the working aliases and resets the word index. The other cases
                        // read table, src and count, so this setup has to run before any of them.
                        table = key;
                        src = input;
                        count = 0;
                        continue;
                    }
                case -497756741:
                    {
                        int length = src.length;
                        int negated = 0 - position;
                        // This index and the next one both reduce to src.length - position, so
                        // current and other are the same key byte b. The stored value reduces to
                        // (b ^ ~b) + 2b + 1 = 2b modulo 256, which doubles that byte of the
                        // caller's key.
                        int index = (length | negated) * 2 - (length ^ negated);
                        byte current = table[index];
                        int sameLength = src.length;
                        byte other = table[(negated | sameLength) - (0x45569591 & ~negated & sameLength) + ((negated | 0x45569591) & sameLength)];
                        table[index] = (byte) ((byte) ((byte) (other ^ ~current) + (byte) ((byte) 2 * (byte) (other | current))) + (byte) 1);
                        break;
                    }
                case 256719606:
                    {
                        // count is a multiple of 4 here, so the three index expressions reduce to
                        // count + 3, count + 2 and count + 1. For example, count 8 reads bytes
                        // 8..11.
                        int byte3Index = count - 1 - (count | 0xfffffffc);
                        byte keyByte3 = (byte) table[byte3Index];
                        // This product sum yields keyByte3 << 24 for either value of bit 24. The
                        // two products below multiply by 0x10000 and 0x100, because an unsigned
                        // byte never has those bits set.
                        int keyHigh = (keyByte3 & 0x1000000) * (keyByte3 | 0x1000000) + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000);
                        int plusTwo = count + 2;
                        int byte2Index = plusTwo - (count & 2);
                        int keyByte2 = table[byte2Index] & 0xff;
                        int keyMid = keyByte2 * (~keyByte2 & 0x10000);
                        int keyUpper = MaskArithmetic.blend(keyMid, keyHigh, 1, -1 - keyMid | -1 - keyHigh);
                        int byte1Index = plusTwo + (-1 - count | 0xfffffffe);
                        int keyByte1 = table[byte1Index] & 0xff;
                        int keyLow = keyByte1 * (~keyByte1 & 0x100);
                        // The form a - 1 - (~b | a) equals a | b here, joining the byte-1 bits to
                        // the upper bits.
                        int keyUpperThree = keyLow - 1 - (~keyUpper | keyLow);
                        int keyByte0 = table[count] & 0xff;
                        int keyWord = ~((keyByte0 | (~keyUpperThree | 0xd2faa664)) - (keyUpperThree & 0xd2faa664 | keyByte0));
                        byte dataByte3 = (byte) src[byte3Index];
                        int dataHigh = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000) + (dataByte3 & 0xfeffffff) * (~dataByte3 & 0x1000000);
                        int dataByte2 = src[byte2Index] & 0xff;
                        int dataMid = dataByte2 * (~dataByte2 & 0x10000);
                        int dataByte1 = src[byte1Index] & 0xff;
                        int dataLow = dataByte1 * (~dataByte1 & 0x100);
                        int dataByte0 = src[count] & 0xff;
                        double d = keyWord;
                        // Comparing with NaN is false, so the ternary gives 1, 1 >>> 31 is 0, and
                        // keyWord is shifted by zero bits.
                        int shiftedKey = keyWord << ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) >>> 31);
                        int dataPart = -659933419 - (1983400305 - dataHigh | dataHigh & 2);
                        int dataPartMid = (dataPart ^ ~dataMid) + (dataPart | dataMid) * 2 + 1;
                        int dataPartLow = (dataPartMid ^ dataByte0) + (dataPartMid & dataByte0) * 2;
                        int dataWord = (dataPartLow | dataLow) - (0x8249843b & ~dataLow & dataPartLow) + ((dataLow | 0x8249843b) & dataPartLow);
                        int result = WordArithmetic.join(shiftedKey | dataWord, shiftedKey, dataWord);
                        // Writes the 32-bit result back little-endian into the same four data
                        // positions it was read from.
                        src[count] = (byte) result;
                        src[byte1Index] = (byte) (result >>> 8);
                        src[byte2Index] = (byte) (result >>> 16);
                        src[byte3Index] = (byte) (result >>> 24);
                        // The XOR plus carry term adds 4 to count, moving to the next word.
                        count = (count ^ 4) + (count & 4) * 2;
                        int length = src.length;
                        int negRemainder = 0 - src.length % 4;
                        long current = count;
                        // limit reduces to length - length % 4, so the word loop stops before the
                        // trailing bytes. Length 15 gives limit 12, so words start at 0, 4 and 8.
                        long limit = (length | negRemainder) * 2 - (length ^ negRemainder);
                        // more is 1 only while count < limit. Otherwise state is set so the
                        // trailing-byte phase runs next.
                        int more = (current < limit ? -1 : current == limit ? 0 : 1) >>> 31 & 1;
                        if (more != 0) {
                            state = -1515449616;
                        } else {
                            state = 935800592;
                        }
                        if (more != 0) {
                            continue;
                        }
                        state = -10521562;
                        continue;
                    }
                case 1429728656:
                    {
                        // cursor becomes the number of trailing bytes, 0..3. done is 1 when there
                        // are none, so the tail steps are skipped. Otherwise cursor carries that
                        // count into the tail steps.
                        cursor = src.length % 4;
                        long current = cursor;
                        long one = 1;
                        int done = 1 & (current < one ? -1 : current == one ? 0 : 1) >>> 31;
                        if (done != 0) {
                            state = -1216566512;
                        } else {
                            state = 935800592;
                        }
                        if (done != 0) {
                            continue;
                        }
                        state = -1058029970;
                        continue;
                    }
                case 1870596681:
                    // The only exit from the loop.
                    return;
                case 1879000533:
                    {
                        int length = src.length;
                        int negated = 0 - position;
                        int offset = 0 - negated;
                        int combined = offset | length;
                        int tailLength = src.length;
                        // The read index, the key index and the write index all reduce to
                        // src.length - position. For length 15 and position 3, that is index 12.
                        byte current = src[(offset ^ tailLength) - (~tailLength & offset) * 2];
                        int keyLength = src.length;
                        byte keyByte = table[(negated | keyLength) * 2 - (keyLength ^ negated)];
                        // In byte arithmetic, ~k + 2 * (k | 1) equals k ^ 1, and the trailing ^ 1
                        // cancels it. The stored byte is therefore the key byte XOR the data byte.
                        src[combined - offset * 2 + (length ^ offset ^ combined)] = (byte) ((byte) ~keyByte
                                + (byte) ((byte) 2 * (byte) (keyByte | 1)) ^ current ^ 1);
                        // ~position + 2 * position is position - 1, the next trailing position to
                        // visit. done is 1 once position is below 2, meaning the last byte was
                        // just handled.
                        cursor = ~position + position * 2;
                        long currentPosition = position;
                        long two = 2;
                        int done = 1 & (currentPosition < two ? -1 : currentPosition == two ? 0 : 1) >>> 31;
                        if (done != 0) {
                            state = -1216566512;
                        } else {
                            state = 935800592;
                        }
                        if (done != 0) {
                            continue;
                        }
                        state = -1058029970;
                        continue;
                    }
                default:
                    break;
            }
            // The key-doubling case breaks out of the switch to reach this line, as do unmatched
            // labels. Both reset state to this fixed value before the next selector round.
            state = 935800592;
        }
    }

    /**
     * Only the named-entry constructor puts a String[] here. On a work-constructor instance, the
     * ArrayList in this slot makes the cast throw.
     */
    public String[] getValues() {
        return (String[]) senary;
    }

    /**
     * Returns the description stored by the named-entry constructor.
     */
    public String getText() {
        return (String) tertiary;
    }

    /**
     * Returns the name given to the named-entry constructor.
     */
    public String getLabel() {
        return (String) primary;
    }

    @Override
    public Object get() {
        // Only variant 1 is tested. Variants 0, 3 and any other value take the default branch.
        switch (variant) {
            case 1: {
                // Each slot is cast to the provider type it must hold for this branch, and get()
                // is called in slot order. The seven results are passed positionally to the
                // monitor constructor.
                AppInstance app = (AppInstance) ((AtomicHolder) primary).get();
                DeferredProvider sBuilder = (DeferredProvider) ((InstanceProvider) secondary).get();
                InstallationsService gManager = (InstallationsService) ((ServiceProvider) tertiary).get();
                DeferredProvider gcBuilder = (DeferredProvider) ((InstanceProvider) quaternary).get();
                RemoteConfigManager rcManager = (RemoteConfigManager) ((RemoteConfigManagerProvider) quinary).get();
                ConfigSettings config = (ConfigSettings) ((InstanceProvider) senary).get();
                SessionManager sessionMgr = (SessionManager) ((SessionManagerProvider) septenary).get();
                return new PerformanceMonitor(app, sBuilder, gManager, gcBuilder, rcManager, config, sessionMgr);
            }
            default: {
                // Resolves the seven sources in slot order and passes them positionally to the
                // router. Each call builds a new router.
                PlaybackControl pc = (PlaybackControl) ((DependencySource) primary).get();
                PadInput pad = (PadInput) ((DependencySource) secondary).get();
                SubtitleSource subtitle = (SubtitleSource) ((DependencySource) tertiary).get();
                MetadataStore meta = (MetadataStore) ((DependencySource) quaternary).get();
                TaskRunner tasks = (TaskRunner) ((DependencySource) quinary).get();
                NetworkClient network = (NetworkClient) ((DependencySource) senary).get();
                Navigator navigator = (Navigator) ((DependencySource) septenary).get();
                return new PlaybackRouter(pc, pad, subtitle, meta, tasks, network, navigator);
            }
        }
    }

    public ComponentProvider(String name, TaggedHolder opt,
                             String vKey, String vDesc) {
        // This constructor reads the name length of ComponentProvider.class at several points to
        // compute bytes, indices and a condition. Renaming the class changes those values.
        this.variant = 0;
        int thirdByte = ((~ComponentProvider.class.getName().length() | 0x83af3a6) & 0x684888c3)
                + (ComponentProvider.class.getName().length() & 0x64400861 | 0x4021420) ^ 0x6c4a9cd3;
        int sixthMask = (~ComponentProvider.class.getName().length() | 0xd359b6ff) & 0x13022320;
        int nameLength = ComponentProvider.class.getName().length();
        // Three entries of this array are computed from the class-name length. The array is
        // decoded in place by the next call before it is read as UTF-8.
        byte[] discarded = {-40, -16, (byte) thirdByte, 65, 62,
                (byte) (sixthMask + (0x60240091 | (nameLength | 0x20260191) - (nameLength ^ 0x20260191)) ^ 0x7326239c), 79, 37, 83, 16,
                -50, 92, -118, 113, -59,
                (byte) (((~ComponentProvider.class.getName().length() | 0xb169f6b2) & 0x82885004)
                + (ComponentProvider.class.getName().length() & 0x2800024 | 0x51000060) ^ 0xd3885033), 22, -43};
        // The key literal is 18 bytes, the same length as the data array, which transformBytes
        // needs for its trailing bytes.
        transformBytes(discarded, new byte[]{31, -85,
                (byte) (((~ComponentProvider.class.getName().length() | 0x7b2e0b3f) & 0xa048868)
                + (ComponentProvider.class.getName().length() & 0x20e0c041 | 0x20e84001) ^ 0xd51337b9), -47, -121, 116, -75, -41,
                -106, -98, 84, -34, 73, 58, 121, -37, 123, -80});
        Charset charset = StandardCharsets.UTF_8;
        new String(discarded, charset).intern();
        // Bytes 4 and 12 are not assigned directly below. They are filled through the two computed
        // indices that depend on the class-name length.
        byte[] message = new byte[15];
        message[0] = 31;
        message[1] = -24;
        message[2] = -75;
        message[3] = 65;
        // fifthMask comes from ClassArithmetic.mix applied to -1 and this class. The result only
        // feeds the computed index on the next line.
        int fifthMask = (ClassArithmetic.mix(-1, ComponentProvider.class) | 0x12d153a6) & 0x588760b1;
        message[0x79a7eaf5 ^ (ComponentProvider.class.getName().length() & 0x69262a51 | 0x21208a40) + ~-fifthMask + 1] = 82;
        message[5] = 26;
        message[6] = -6;
        message[7] = 10;
        message[8] = 8;
        message[9] = -14;
        message[10] = -9;
        message[11] = 91;
        int thirteenthMask = (~ComponentProvider.class.getName().length() | 0xc7be610b) & 0x6d12b034;
        message[310641280 - (~(ComponentProvider.class.getName().length() & 0x38009234) | 0x12840281) + thirteenthMask ^ 0x7f96b2b9] = 87;
        message[13] = -77;
        message[14] = -63;
        // messageKey matches message in length (15 bytes), so the trailing-byte steps of
        // transformBytes index both arrays within bounds.
        byte[] messageKey = new byte[15];
        messageKey[0] = -94;
        messageKey[1] = -91;
        messageKey[2] = 87;
        int invertedLength = ~ComponentProvider.class.getName().length();
        long seed = -924239772;
        long lengthBits = invertedLength;
        // Each byte of seed and lengthBits is spread into alternating bit positions by multiplying
        // by the repeated-byte constants. LongArithmetic.mix combines the two spreads with the
        // 0x5555... mask.
        long spread = LongArithmetic.mix((((seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48,
                ((((seed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                << 32) + ((((seed >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 16
                | ((seed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L),
                ((((lengthBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                << 48) + (((((lengthBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 32) + ((((lengthBits >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((lengthBits & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)),
                6148914691236517205L);
        // Collects the odd-position bits of each 16-bit lane of spread and packs them back into
        // bytes. Those bytes form slotIndex, which chooses another computed key position.
        long word3 = spread >>> 48 & 0xaaaaL;
        long word3Pairs = (word3 >>> 2 | word3 >>> 1) & 0x33333333L;
        long word3Nibbles = (word3Pairs >>> 2 | word3Pairs) & 0xf0f0f0fL;
        long word2 = spread >>> 32 & 0xaaaaL;
        long word2Pairs = (word2 >>> 2 | word2 >>> 1) & 0x33333333L;
        long word2Nibbles = (word2Pairs >>> 2 | word2Pairs) & 0xf0f0f0fL;
        long word1 = spread >>> 16 & 0xaaaaL;
        long word1Pairs = (word1 >>> 2 | word1 >>> 1) & 0x33333333L;
        long word1Nibbles = (word1Pairs >>> 2 | word1Pairs) & 0xf0f0f0fL;
        long word0 = spread & 0xaaaaL;
        long word0Pairs = (word0 >>> 2 | word0 >>> 1) & 0x33333333L;
        long word0Nibbles = (word0Pairs >>> 2 | word0Pairs) & 0xf0f0f0fL;
        int slotIndex = ((int) ((word0Nibbles >>> 4 | word0Nibbles) & 0xff00ffL | (((word1Nibbles >>> 4 | word1Nibbles) & 0xff00ffL) << 8
                | (((word2Nibbles >>> 4 | word2Nibbles) & 0xff00ffL) << 16) + (((word3Nibbles >>> 4 | word3Nibbles) & 0xff00ffL) << 24))) & 0x4ca0c0a4)
                + ((ComponentProvider.class.getName().length() | 0xfbf73737) + 67684553 | 0x80081948);
        messageKey[(slotIndex | 0xcca8d9ef) - (slotIndex & 0xcca8d9ef)] = -12;
        messageKey[4] = -124;
        messageKey[5] = 104;
        messageKey[6] = 26;
        messageKey[7] = 4;
        messageKey[8] = -33;
        messageKey[((~ComponentProvider.class.getName().length() | 0x69ecdcee) & 0x543886a8)
                + (ComponentProvider.class.getName().length() & 0x3c105a00 | 0x28c05804) ^ 0x7cf8dea5] = -74;
        messageKey[10] = 6;
        messageKey[11] = -48;
        messageKey[12] = 62;
        messageKey[13] = -35;
        messageKey[14] = -90;
        // Decodes message in place with messageKey. The UTF-8 text is used as the argument name in
        // the null check on opt.
        transformBytes(message, messageKey);
        // This check runs before opt.getKind() and opt.delegate are read, so those reads come after
        // the parameter check.
        Checks.checkParameter(opt, new String(message, charset).intern());

        // Fields are stored only after the check, so a rejected opt leaves no partly built object
        // behind.
        this.primary = name;
        this.secondary = vKey;
        this.tertiary = vDesc;
        this.quinary = opt.getKind();

        ArgumentSpec spec = ((Guard) opt.delegate).spec;
        // Wraps the spec's single name in a one-element array, so getValues() always has at least
        // one entry.
        this.senary = new String[]{spec.name};

        String[] extra = spec.aliases;
        // A missing alias list becomes an empty array, so later readers of this slot never see
        // null.
        this.septenary = (extra == null) ? new String[0] : extra;

        int currentLength = ComponentProvider.class.getName().length();
        long ones = -1;
        long lengthValue = currentLength;
        // Interleaves the bits of -1 and the class-name length the same way as above. The odd and
        // even lanes are then compacted back into bytes to form a word.
        long interleaved = ((((ones >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((ones >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((ones >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((ones & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + ((((lengthValue >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((lengthValue >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((lengthValue >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((lengthValue & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        long half3 = interleaved >>> 48 & 0x5555L;
        long half3Pairs = (half3 | half3 >>> 1) & 0x33333333L;
        long half3Nibbles = (half3Pairs | half3Pairs >>> 2) & 0xf0f0f0fL;
        long half2 = interleaved >>> 32 & 0x5555L;
        long half2Pairs = (half2 | half2 >>> 1) & 0x33333333L;
        long half2Nibbles = (half2Pairs | half2Pairs >>> 2) & 0xf0f0f0fL;
        long half1 = interleaved >>> 16 & 0x5555L;
        long half1Pairs = (half1 | half1 >>> 1) & 0x33333333L;
        long half1Nibbles = (half1Pairs | half1Pairs >>> 2) & 0xf0f0f0fL;
        long half0 = interleaved & 0x5555L;
        long half0Pairs = (half0 | half0 >>> 1) & 0x33333333L;
        long half0Nibbles = (half0Pairs | half0Pairs >>> 2) & 0xf0f0f0fL;
        // If the masked and XORed word is nonzero, quaternary holds the spec name from senary[0].
        // Otherwise it holds null, so readers must handle both.
        this.quaternary = ((((int) (((half0Nibbles | half0Nibbles >>> 4) & 0xff00ffL) + (((half3Nibbles | half3Nibbles >>> 4) & 0xff00ffL) << 24
                | ((half2Nibbles | half2Nibbles >>> 4) & 0xff00ffL) << 16 | ((half1Nibbles | half1Nibbles >>> 4) & 0xff00ffL) << 8)) | 0x53b3fb70)
                & 0xc801c4a4) + (ComponentProvider.class.getName().length() & 0xa8080486 | 0x20080812) ^ 0xe809ccb7) != 0
                ? ((String[]) this.senary)[0] : null;
    }

    /**
     * Stores the work collaborators in slot order and keeps the application context rather than
     * the passed context.
     */
    public ComponentProvider(Context ctx, WorkConfiguration cfg,
                             BackgroundExecutor launcher, ForegroundController processor,
                             WorkDatabase db, WorkSpecRecord workSpecDao,
                             ArrayList entries) {
        this.variant = 3;

        // Checks ctx before any field is assigned, so a null context is rejected before
        // getApplicationContext is called.
        Checks.checkParameter(ctx, "context");

        this.primary = cfg;
        this.secondary = launcher;
        this.tertiary = processor;
        this.quaternary = db;
        this.quinary = workSpecDao;
        this.senary = entries;

        Context appCtx = ctx.getApplicationContext();
        // The application context is checked separately, because a non-null ctx can still return a
        // null application context.
        Checks.checkValue(appCtx, "context.applicationContext");

        this.septenary = appCtx;
        new ExtrasHolder();
    }
}
