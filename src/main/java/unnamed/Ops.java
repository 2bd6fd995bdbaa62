/*
 * Keeps two 256-entry tables indexed by opcode, filled once by the static initializer through
 * fillCodeLengths and markValidRange, and uses them to walk a range of 16-bit code units held in a
 * BinaryReader. parseBlock reads one unit at a time, takes its low byte as the opcode, looks up
 * its width in codeLengths and hands each instruction's offset and opcode to a ValueSink. Units
 * whose low byte is 0 are not sent to the sink; decodeField reads a small header after such a unit
 * and returns how many units to skip. Offsets are byte offsets while widths count 16-bit units, so
 * every advance is width * 2. Each error state builds its message from byte arrays rewritten in
 * place by xorWithKey or transformBytes and throws FailureException; spread, oddBits and evenBits
 * only feed the index and value arithmetic of those message blocks.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Per-opcode length and flag tables, and the routines that walk a block of
 * code units with them.
 */
public abstract class Ops {

    /**
     * Length in 16-bit units per opcode (0x00-0xFF); 0 marks an opcode that is
     * rejected while walking a block.
     */
    public static final byte[] codeLengths = new byte[256];

    /**
     * Flags for the opcode ranges marked in the static initializer.
     */
    public static final boolean[] validFlags = new boolean[256];

    static {
        // Sets a baseline for every entry before the ranges below overwrite most of them; opcodes
        // that no later call names (0, 1, 4, 7, 10 to 18, 29, 30, 33, 39 and 40) keep whatever
        // this call leaves, so changing it changes their widths in parseBlock.
        ByteArrays.fill(codeLengths, (byte) 1);
        // Each call writes one inclusive range, and later calls win where ranges overlap, so the
        // order of these lines matters if a range is ever widened. Calls with equal start and end
        // set a single opcode, as here, where opcode 2 takes 2 units, or 4 bytes in parseBlock.
        fillCodeLengths(2, 2, 2);
        fillCodeLengths(3, 3, 3);
        fillCodeLengths(5, 5, 2);
        fillCodeLengths(6, 6, 3);
        fillCodeLengths(8, 8, 2);
        fillCodeLengths(9, 9, 3);
        fillCodeLengths(19, 19, 2);
        fillCodeLengths(20, 20, 3);
        fillCodeLengths(21, 21, 2);
        fillCodeLengths(22, 22, 2);
        fillCodeLengths(23, 23, 3);
        // Opcode 24 gets the widest entry in the table, 5 units, so parseBlock moves 10 bytes past
        // it and rejects it when fewer than 10 bytes remain before the end offset.
        fillCodeLengths(24, 24, 5);
        fillCodeLengths(25, 25, 2);
        fillCodeLengths(26, 26, 2);
        fillCodeLengths(27, 27, 3);
        fillCodeLengths(28, 28, 2);
        fillCodeLengths(31, 31, 2);
        fillCodeLengths(32, 32, 2);
        fillCodeLengths(34, 34, 2);
        fillCodeLengths(35, 35, 2);
        fillCodeLengths(36, 38, 3);
        fillCodeLengths(41, 41, 2);
        fillCodeLengths(42, 42, 3);
        fillCodeLengths(43, 44, 3);
        fillCodeLengths(45, 49, 2);
        fillCodeLengths(50, 55, 2);
        fillCodeLengths(56, 61, 2);
        // A width of 0 is the reject marker: parseBlock sends opcodes 62 to 67, like 115, 121, 122
        // and 227 to 249 below, to its unknown-opcode error instead of the sink.
        fillCodeLengths(62, 67, 0);
        fillCodeLengths(68, 81, 2);
        fillCodeLengths(82, 95, 2);
        fillCodeLengths(96, 109, 2);
        fillCodeLengths(110, 114, 3);
        fillCodeLengths(115, 115, 0);
        fillCodeLengths(116, 120, 3);
        fillCodeLengths(121, 122, 0);
        // Opcodes 123 to 143 and 176 to 207 are set to 1 explicitly, so they keep a one-unit width
        // even if the baseline above is changed.
        fillCodeLengths(123, 143, 1);
        fillCodeLengths(144, 175, 2);
        fillCodeLengths(176, 207, 1);
        fillCodeLengths(208, 215, 2);
        fillCodeLengths(216, 226, 2);
        fillCodeLengths(227, 249, 0);
        // Opcodes 250 and 251 take 4 units and 252 and 253 take 3, so a unit whose low byte is 250
        // at offset 20 makes parseBlock continue at offset 28.
        fillCodeLengths(250, 251, 4);
        fillCodeLengths(252, 253, 3);
        fillCodeLengths(254, 255, 2);
        // Flags go into validFlags for the listed inclusive ranges only; every other entry stays
        // false as the array was created. Neither decodeField nor parseBlock reads this table, so
        // changing these ranges does not alter how a block is walked.
        markValidRange(4, 6);
        markValidRange(11, 11);
        markValidRange(22, 25);
        markValidRange(69, 69);
        markValidRange(83, 83);
        markValidRange(97, 97);
        markValidRange(125, 126);
        markValidRange(128, 129);
        markValidRange(131, 131);
        markValidRange(134, 134);
        markValidRange(136, 137);
        markValidRange(139, 139);
        markValidRange(155, 165);
        markValidRange(171, 175);
        markValidRange(187, 197);
        markValidRange(203, 207);
    }

    /**
     * Compute the length of the data payload that starts at a position.
     *
     * @param reader
     *            The code reader.
     * @param typeCode
     *            The payload identifier read at the position.
     * @param position
     *            The payload position.
     * @return The payload length for the known identifiers, 0 otherwise.
     * @throws FailureException
     *             If the payload header is malformed or exceeds the data.
     */
    public static int decodeField(BinaryReader reader, int typeCode, int position) throws FailureException {
        // Kept as a long because it holds the product of a 16-bit width and a 32-bit count, which
        // can exceed int range; the overflow error message also prints it.
        long payloadSize = 0L;
        // Control runs as a state machine: each pass switches on state, and a case either returns,
        // throws, sets the next state and continues, or breaks, which falls to the line after the
        // switch and selects the malformed-header error.
        int state = -716712389;
        int elementWidth = 0;
        int headerSize = 0;
        int tableSize = 0;
        int headerMask = 0;
        int elementCount = 0;
        while (true) {
            switch (state) {
                // Malformed-header error, reached when the count read for identifier 768 is
                // negative or the width is negative. The message is assembled from fixed bytes
                // plus a few slots whose index and value are computed from position and typeCode.
                case -1878630483:
                    {
                        byte[] message = new byte[31];
                        message[0] = -88;
                        message[1] = -106;
                        int low = (~position | 0xd3d9514e) & 0x53960688;
                        int high = 0x20462682 & position | 0x20402816;
                        message[2] = (byte) (LinearMix.apply(low | high, 2, ~low ^ high) ^ 0x73d62e97);
                        message[3] = -113;
                        message[4] = 104;
                        message[5] = 32;
                        message[6] = -1;
                        message[7] = 31;
                        message[8] = 37;
                        message[9] = 57;
                        message[10] = -19;
                        message[11] = -101;
                        message[12] = -117;
                        message[13] = -59;
                        message[14] = -69;
                        message[15] = 61;
                        message[16] = 24;
                        message[17] = 50;
                        message[18] = 35;
                        int index = ((position - 1 - position * 2 | 0x5f13f43) & 0x1a24a5)
                                + (0x800a00a4 & position | 0xd0000210) ^ 0xd01a26a6;
                        int inverted = ~typeCode;
                        long first = -1231944660;
                        long second = (inverted | 0xfffdfff7) - 1870528496
                                + (0x26100420 | (typeCode | 0xfffdfff7) - -131081);
                        message[index] = (byte) (first ^ second);
                        message[20] = -97;
                        message[21] = 28;
                        message[22] = -22;
                        message[23] = -105;
                        message[24] = 44;
                        message[25] = 75;
                        int offsetBase = (0xdfffffff | inverted) - -1879118361;
                        long third = 87179268;
                        long fourth = (0xdacfbfff | typeCode) + 623919105;
                        message[offsetBase + (int) (third | fourth) ^ 0x75335206] = 123;
                        message[27] = 30;
                        message[28] = 114;
                        message[29] = -109;
                        message[30] = -81;
                        byte[] key = new byte[31];
                        key[0] = 120;
                        key[1] = -113;
                        key[2] = -25;
                        key[3] = 19;
                        key[4] = -82;
                        key[((0xce27e6f | inverted) & 0xca84402) + (0x10082000 & typeCode | 0x93002820) ^ 0x9fa86c27] = 62;
                        key[6] = -117;
                        key[7] = 47;
                        key[8] = -50;
                        key[9] = -78;
                        key[10] = -92;
                        key[11] = -107;
                        key[12] = 120;
                        key[13] = -97;
                        key[14] = -2;
                        key[15] = -106;
                        key[16] = -65;
                        key[17] = -58;
                        key[18] = 84;
                        int maskA = (inverted | 0xa1dc09f7) & 0x205404a0;
                        int maskB = typeCode & 0x100140a | 0x100121a;
                        int maskSum = (maskB & maskA) * 2 + (maskB ^ maskA);
                        key[19] = (byte) MaskedMix.apply(0xdeabe926 | maskSum, -559159002, maskSum);
                        key[20] = (byte) (((-1 - position | 0xf5ac77ef) & 0x1881151) + (0x10100012 & position | 0x14540602)
                                ^ 0x15dc1774);
                        key[21] = 113;
                        key[22] = -26;
                        key[23] = -21;
                        key[24] = 49;
                        key[25] = -68;
                        key[26] = 75;
                        key[27] = 12;
                        key[28] = -22;
                        key[29] = -73;
                        key[30] = -71;
                        // The key is applied in place before the bytes become text, so message
                        // holds its final content only after this call; the failing position is
                        // appended to the resulting string.
                        xorWithKey(message, key);
                        Charset charset = StandardCharsets.UTF_8;
                        String text = new String(message, charset).intern() + position;
                        throw new FailureException(text);
                    }
                case -1153033103:
                    // Identifier 768 carries a 16-bit element width two bytes after the unit and a
                    // 32-bit element count four bytes after it; both are read relative to
                    // position, which is a byte offset.
                    elementWidth = reader.readShort(position + 2);
                    elementCount = reader.readInt(position + 4);
                    // A negative count leaves the switch through break, which selects the
                    // malformed-header error; a zero count is accepted and gives a payload size of
                    // 0.
                    if (elementCount >= 0) {
                        state = -1026395516;
                        continue;
                    }
                    break;
                // Size error, reached when width times count exceeds the length of the reader's
                // data array; the message carries the position and the computed payloadSize.
                case -1053360430:
                    {
                        byte[] message = new byte[27];
                        message[0] = -1;
                        message[1] = 11;
                        message[2] = 121;
                        message[3] = 32;
                        message[4] = -106;
                        message[5] = 59;
                        message[6] = -29;
                        message[7] = -100;
                        message[8] = -12;
                        message[9] = -80;
                        message[10] = -41;
                        int inverted = ~position;
                        long first = 149160398;
                        long second = 0x51eb45c0 | inverted;
                        int andValue = (int) (first & second);
                        long third = -1072152560;
                        long fourth = 0x480c000e & position;
                        long sum = LongArith.sum(spread(third) & 0xffff000000000000L, spread(third) & 0xffffffffffffL,
                                spread(fourth), 6148914691236517205L);
                        message[andValue + oddBits(sum) ^ 0xc8fc41d5] = -125;
                        message[12] = -15;
                        message[13] = -86;
                        message[14] = -36;
                        message[15] = -96;
                        message[16] = 71;
                        message[17] = -37;
                        message[18] = -13;
                        message[19] = -75;
                        message[20] = -83;
                        message[21] = -6;
                        message[22] = 90;
                        message[23] = 39;
                        message[24] = 67;
                        message[25] = 37;
                        message[26] = -127;
                        byte[] key = new byte[27];
                        key[0] = -20;
                        key[1] = -95;
                        key[2] = 81;
                        key[3] = 34;
                        key[4] = 60;
                        int mixed = ((-inverted - 1 | 0x767aecd8) + inverted - 1987767512 & 0x50a50622)
                                + (0xe0a2080 | position + 1545610368 - (0x5c202480 | position));
                        key[mixed + 1588536999 - (mixed & 0x5eaf26a7) * 2] = -55;
                        key[6] = 47;
                        key[7] = 112;
                        key[8] = 86;
                        key[9] = 3;
                        key[10] = -58;
                        long spreadOnes = spread(-1L);
                        key[(((-1 ^ typeCode) | 0x8e8d1b08) & 0xc6041001) + (0x400a0001 & typeCode | 0x100a0018)
                                ^ 0xd60e1012] = -128;
                        key[12] = 87;
                        key[13] = -126;
                        key[14] = 17;
                        key[15] = -86;
                        key[0xe2e06a58 ^ ((~typeCode | 0xee9d1a49) & 0x40806248) + (typeCode & 0x2406000 | 0xa2600800)] = -98;
                        key[17] = 51;
                        key[18] = 64;
                        key[19] = 73;
                        key[20] = 88;
                        key[21] = -51;
                        key[22] = -66;
                        key[23] = -104;
                        key[24] = 103;
                        key[25] = -43;
                        key[26] = -120;
                        xorWithKey(message, key);
                        Charset charset = StandardCharsets.UTF_8;
                        String prefix = new String(message, charset).intern();
                        byte[] separator = new byte[8];
                        separator[0] = 54;
                        separator[1] = -48;
                        separator[2] = -72;
                        long fifth = 1550252362;
                        long sixth = inverted;
                        long sum2 = LongArith.sum(spread(fifth) & 0xffff000000000000L, spread(fifth) & 0xffffffffffffL,
                                spread(sixth), 6148914691236517205L);
                        int separatorMask = oddBits(sum2) & 0x8e044048;
                        long positionValue = position;
                        long positionLow = spread(positionValue) & 0xffffffffL;
                        long positionMid = spread(positionValue) & 0xffff00000000L;
                        long positionHigh = spread(positionValue) & 0xffff000000000000L;
                        separator[0x9e07644e ^ separatorMask + ((-1845362684 & position) | 0x10032405)] = -35;
                        separator[4] = 0;
                        separator[5] = 73;
                        separator[6] = 58;
                        separator[7] = 104;
                        xorWithKey(separator, new byte[]{});
                        String separatorText = new String(separator, charset).intern();
                        long combined = LongArith.sum(positionMid, positionLow, positionHigh, spreadOnes);
                        int checkBits = evenBits(combined);
                        byte[] suffix = {};
                        byte[] suffixKey = new byte[8];
                        suffixKey[0] = -48;
                        suffixKey[1] = 8;
                        suffixKey[2] = 89;
                        suffixKey[3] = 18;
                        suffixKey[4] = 0;
                        suffixKey[5] = -30;
                        suffixKey[6] = -114;
                        suffixKey[((0x4550ecfe | inverted) & 0x80ddcc62) + (0xa2ad0015 & position | 0x3a202015) ^ 0xbafdec70] = -21;
                        xorWithKey(suffix, suffixKey);
                        // The text joins a fixed prefix, the position, a separator, the payload
                        // size and a suffix, each rewritten in place by xorWithKey before being
                        // turned into a string.
                        String text = prefix + position + separatorText + payloadSize + new String(suffix, charset).intern();
                        throw new FailureException(text);
                    }
                case -1026395516:
                    // A negative width is rejected through break, like a negative count, so both
                    // header fields must be non-negative before the size is computed.
                    if (elementWidth < 0) {
                        break;
                    }
                    state = 1762579334;
                    continue;
                case -716712389:
                    // Picks the branch from the whole 16-bit unit, not its low byte: 256 goes to
                    // the table-sized case, 512 to the pair-table case, 768 to the element-data
                    // case, and any other value returns 0. parseBlock only calls this when the low
                    // byte is 0, so for example unit 0x0100 reaches the 256 branch.
                    state = typeCode != 256 ? typeCode != 512 ? typeCode != 768 ? -661824881 : -1153033103 : 2019300133 : -136663622;
                    continue;
                case -661824881:
                    // A result of 0 tells parseBlock that the unit has no attached data, so it
                    // advances by a single unit instead of calling the sink.
                    return 0;
                case -136663622:
                    // 1 - ~position equals position + 2, so the 16-bit count is read just after
                    // the identifier unit and doubled to give the table's length in units.
                    tableSize = reader.readShort(1 - ~position) * 2;
                    headerSize = 4;
                    headerMask = 4;
                // The 256 branch has no continue and falls through into this default, which then
                // selects the return state; any unexpected state value also lands here.
                default:
                    state = 826905332;
                    continue;
                case 826905332:
                    {
                        int negated = -tableSize;
                        // This is the identity a - b == (a ^ b) - 2 * (~a & b) with a = headerSize
                        // and b = negated, so it returns headerSize + tableSize. For a count of 3,
                        // tableSize is 6 and the result is 10 units, covering the 4 header units
                        // plus the table.
                        return (headerSize ^ negated) - (negated & ~headerMask) * 2;
                    }
                case 1257383251:
                    {
                        // Rounds the byte size up to whole 16-bit units: 5 bytes become (5 + 1) /
                        // 2 = 3 units, 6 bytes also give 3.
                        int units = (int) ((payloadSize + 1L) / 2);
                        // The unit count and the constant 4 for the header are passed to
                        // LinearMix.apply, whose result parseBlock uses as the width to skip.
                        return LinearMix.apply(units | 4, 2, ~units ^ 4);
                    }
                case 1762579334:
                    // Multiplying as long keeps the product exact: the largest width 32767 times
                    // the largest count 2147483647 still fits. Width 2 and count 3 give 6 bytes.
                    payloadSize = (long) elementWidth * elementCount;
                    // The size is checked against the full length of the reader's backing array,
                    // which is cast to byte[], not against the bytes left after position or before
                    // the block's end; parseBlock's own end check catches a skip that runs past
                    // the block.
                    state = payloadSize > ((byte[]) reader.data).length ? -1053360430 : 1257383251;
                    continue;
                case 2019300133:
                    {
                        int inverted = ~typeCode;
                        // This branch is reached only when typeCode is 512, and with that value
                        // mixed works out to 777136274, so the read index below reduces to
                        // position + 2.
                        int mixed = 105914367 - (~(typeCode & 0x4022080) | 0x6502000)
                                + ((inverted | 0xbd1b58bf) - ((0xbd19583f | inverted) ^ 0x28020892));
                        // Returns the 16-bit count at position + 2 times 4, plus 2 header units; a
                        // count of 3 gives 14 units.
                        return reader.readShort((0xd1add76f & mixed) * 2 + (777136272 - mixed) + position) * 4 + 2;
                    }
            }
            state = -1878630483;
        }
    }

    /**
     * Set the flag for a range of opcodes.
     *
     * @param start
     *            Start code (inclusive).
     * @param end
     *            End code (inclusive).
     */
    public static void markValidRange(int start, int end) {
        // Walks code from start up to end inclusive, one state per step: the start state seeds
        // code, the write state sets one flag, the increment state advances code, and the stop
        // state returns.
        int code = 0;
        int state = 1379112362;
        while (true) {
            if (state != -167582468) {
                if (state == 685063930) {
                    return;
                }
                if (state == 1136842129) {
                    // Indexes validFlags directly, so a code outside 0 to 255 raises
                    // ArrayIndexOutOfBoundsException partway through, after the lower entries are
                    // already set.
                    validFlags[code] = true;
                    // The loop ends on equality with end rather than on code > end, which is sound
                    // only because the start > end check below has already excluded ranges that
                    // would never meet end.
                    if (code != end) {
                        state = -167582468;
                        continue;
                    }
                    state = 685063930;
                    continue;
                }
                if (state != 1379112362) {
                    state = 685063930;
                    continue;
                }
                // An empty range, such as start 5 and end 4, writes nothing; equal start and end
                // write exactly one entry.
                code = start;
                if (start > end) {
                    state = 685063930;
                    continue;
                }
            } else {
                // Only the increment state advances code; control then returns to the write state.
                code++;
            }
            state = 1136842129;
        }
    }

    /**
     * Assign a length for a range of opcodes.
     *
     * @param start
     *            Start code (inclusive).
     * @param end
     *            End code (inclusive).
     * @param length
     *            Length in 16-bit units.
     */
    public static void fillCodeLengths(int start, int end, int length) {
        // Writes length into codeLengths for every code from start to end inclusive, driven by a
        // small state loop that stops when state reaches its exit value.
        int code = 0;
        int state = -799374370;
        while (state != -2132834770) {
            if (state != -799374370) {
                if (state != -622310772) {
                    if (state == 1937528201) {
                        code++;
                    }
                    state = -622310772;
                    continue;
                }
                // The int length is narrowed to a byte, so values above 127 would be stored as
                // negative numbers; the table's widths are all 0 to 5.
                codeLengths[code] = (byte) length;
                // As in markValidRange, the loop stops on code == end, and the start <= end test
                // below guarantees that end is reached.
                if (code != end) {
                    state = 1937528201;
                    continue;
                }
            } else {
                // When start > end nothing is written and the loop exits at once; for start 36 and
                // end 38, entries 36, 37 and 38 are written in that order.
                code = start;
                if (start <= end) {
                    state = -622310772;
                    continue;
                }
            }
            // Reached from the start state when the range is empty and from the write state once
            // code equals end.
            state = -2132834770;
        }
    }

    /**
     * Walk the code between two offsets and pass each instruction's offset and
     * opcode to the sink.
     *
     * @param reader
     *            The code reader.
     * @param typeCode
     *            Start offset.
     * @param payloadSize
     *            End offset.
     * @param sink
     *            The sink receiving each instruction.
     * @throws FailureException
     *             If the range or an instruction is malformed or unknown.
     */
    public static void parseBlock(BinaryReader reader, int typeCode, int payloadSize, ValueSink sink) throws FailureException {
        // Holds the sink only from the state just before the call, so accept is never reached on a
        // null target.
        ValueSink target = null;
        // The walk is a state machine like decodeField's: break leaves the switch and selects the
        // advance-past-data state, and the default case selects the end-mismatch error.
        int state = 1844658420;
        // offset is a byte offset into the reader; it starts at the first argument and must land
        // exactly on the second argument when the walk ends.
        int offset = 0;
        int width = 0;
        int opcode = 0;
        int word = 0;
        int unit = 0;
        int next = 0;
        while (true) {
            switch (state) {
                // End-mismatch error: the last skip moved offset past the end instead of landing
                // on it, for example a data skip of 10 bytes from offset 96 with an end of 100.
                // The message reports the offset reached and the end.
                case -1788869689:
                    {
                        byte[] message = new byte[20];
                        message[0] = -53;
                        message[1] = 123;
                        message[2] = 64;
                        message[3] = -77;
                        message[4] = 126;
                        message[5] = 118;
                        message[6] = 113;
                        int inverted = ~payloadSize;
                        int mask = ~((0x9eb73c72 | payloadSize | inverted) - (0x6148c38d & payloadSize | inverted)) & 0x88046085;
                        long first = -2012995326;
                        long second = payloadSize;
                        message[7] = (byte) (0xc80761e0 ^ ((int) (first & second) | 0x40030102) - ~mask - 1);
                        message[8] = 36;
                        message[9] = -119;
                        message[10] = 61;
                        message[11] = -17;
                        message[12] = -95;
                        message[13] = -125;
                        message[14] = 53;
                        message[15] = -110;
                        message[16] = 124;
                        message[17] = -83;
                        message[18] = -11;
                        long third = -432319234;
                        long fourth = inverted;
                        long sum = LongArith.sum(spread(third) & 0xffff000000000000L, spread(third) & 0xffffffffffffL,
                                spread(fourth), 6148914691236517205L);
                        message[(oddBits(sum) & 0x8208c188) + ((0x80a112 | payloadSize) - (0x80a112 ^ payloadSize) | 0xa03016)
                                ^ 0x82a8f18d] = -87;
                        byte[] key = new byte[20];
                        key[0] = 6;
                        key[1] = 7;
                        key[2] = -63;
                        key[3] = 123;
                        int invertedType = ~typeCode;
                        int mixed = ((~invertedType & payloadSize & 0xb7c3298b) - 1211946613 + invertedType
                                - (0xb7c3298b & (payloadSize | invertedType)) | 0xfc8e3ffd) - -57786371;
                        int part = 0x830e080 & typeCode | 0x18042080;
                        key[BlendMix.apply(part, ~mixed, ~part - mixed - 1) ^ 0x1b75e086] = 81;
                        key[5] = 68;
                        key[6] = -108;
                        key[7] = -88;
                        key[8] = -92;
                        key[9] = 29;
                        key[10] = -113;
                        key[11] = 52;
                        key[12] = 43;
                        key[13] = 21;
                        key[14] = -62;
                        key[15] = -112;
                        key[16] = 0;
                        key[17] = -6;
                        key[18] = 19;
                        key[19] = 44;
                        transformBytes(message, key);
                        Charset charset = StandardCharsets.UTF_8;
                        String prefix = new String(message, charset).intern();
                        byte[] middle = new byte[11];
                        long fifth = 2082387101;
                        long sixth = invertedType;
                        int orValue = (int) (fifth | sixth);
                        middle[0] = (byte) (0x9fcd03d3 ^ (typeCode | 0xfcd0223) - (orValue | 0xfcd0223)
                                + (orValue - typeCode + (typeCode & 0xfcd0223)) + (0x13c10226 & typeCode | 0x90000194));
                        middle[1] = 60;
                        int typeBits = 0xc002040 & typeCode;
                        int quad = QuadMix.apply(typeBits, -typeBits - 1 | 0x3bbffdbf, -1002438079,
                                (invertedType | 0xd2bd84cd) & 0x809a481);
                        middle[(0xcc49a6c3 | quad) - (quad & 0xcc49a6c3)] = 86;
                        middle[3] = 11;
                        middle[4] = -89;
                        middle[5] = -20;
                        middle[6] = -45;
                        middle[7] = 101;
                        middle[8] = 75;
                        middle[9] = -17;
                        middle[10] = 99;
                        byte[] middleKey = new byte[11];
                        middleKey[0] = 36;
                        middleKey[1] = 10;
                        middleKey[2] = -83;
                        middleKey[3] = 21;
                        middleKey[4] = 59;
                        middleKey[5] = -65;
                        middleKey[6] = 38;
                        int flipped = -1 ^ typeCode;
                        int shifted = (flipped | 0xf27be2b0) - ((0xe27a62b0 | flipped) ^ 0x72018220);
                        middleKey[shifted + ((279037960 & typeCode) | 0xa06808) ^ 0x72a1ea2f] = -68;
                        middleKey[8] = 46;
                        middleKey[9] = -117;
                        middleKey[10] = 67;
                        transformBytes(middle, middleKey);
                        // The message joins a prefix, the offset where the walk stopped, a middle
                        // text and the end offset; both byte arrays are rewritten by
                        // transformBytes first.
                        String text = prefix + offset + new String(middle, charset).intern() + payloadSize;
                        throw new FailureException(text);
                    }
                // For identifier 768 the width and count are read again at offset + 2 and offset +
                // 4 before the shared advance below; the results are not kept.
                case -1540516845:
                    {
                        reader.readShort(offset + 2);
                        reader.readInt(offset + 4);
                        break;
                    }
                // A zero-opcode unit for which decodeField returned 0 or less is stepped over as a
                // single 16-bit unit and is not sent to the sink.
                case -1281390797:
                    offset += 2;
                    state = 870726487;
                    continue;
                // Loop head: while offset is below the end offset another unit is read; otherwise
                // the exact-end check decides between returning and the mismatch error.
                case -1279837402:
                    state = offset < payloadSize ? 1333695965 : -711398037;
                    continue;
                // Advance past attached data: decodeField's width is in 16-bit units, so 10 units
                // at offset 30 move the walk to offset 50.
                case -1167470343:
                    offset += width * 2;
                    state = 870726487;
                    continue;
                // Requires offset to equal the end exactly, so a block whose last item overshoots
                // the end is rejected even though every read succeeded.
                case -711398037:
                    if (offset != payloadSize) {
                        state = -1788869689;
                        continue;
                    }
                    state = 774617529;
                    continue;
                // Unknown-opcode error for any opcode whose codeLengths entry is 0; the message
                // carries the opcode in hexadecimal and the offset where it was read.
                case -582514552:
                    {
                        String hex = Integer.toHexString(opcode);
                        byte[] message = {};
                        byte[] key = new byte[16];
                        key[0] = -83;
                        key[1] = -89;
                        key[2] = 123;
                        key[3] = 119;
                        key[4] = -27;
                        key[5] = -77;
                        key[6] = 117;
                        key[7] = -113;
                        key[8] = -68;
                        key[9] = -87;
                        key[10] = -4;
                        key[11] = 126;
                        int inverted = ~typeCode;
                        key[(0xffedffee | inverted) - 1072552302 + (0xb60813 & typeCode | 0x2a4080a) ^ 0xc2b62e97] = 45;
                        key[13] = 23;
                        key[14] = 30;
                        key[15] = 120;
                        transformBytes(message, key);
                        Charset charset = StandardCharsets.UTF_8;
                        String prefix = new String(message, charset).intern();
                        int mixed = ((inverted | 0x8cc94b7c) & 0x209189b0) + (typeCode & 0x20108288 | 0xa04420a);
                        byte[] suffix = new byte[MaskedMix.apply(0x2a95cbbe | mixed, 714460094, mixed)];
                        suffix[0] = 33;
                        suffix[1] = -124;
                        suffix[2] = 30;
                        suffix[3] = -25;
                        int flipped = ~payloadSize - payloadSize + payloadSize;
                        int spare = (0x87783dd3 | flipped) + 218146944 - (flipped | 0x8f78bdd3);
                        long spareMask = 134250512L & payloadSize;
                        transformBytes(suffix, new byte[]{});
                        String text = prefix + hex + new String(suffix, charset).intern() + offset;
                        throw new FailureException(text);
                    }
                // Identifier 768 takes the extra header reads; every other identifier with a
                // positive width goes straight to the advance through break.
                case -497246340:
                    if (word == 768) {
                        state = -1540516845;
                        continue;
                    }
                    break;
                // Overrun error: the instruction's last unit would lie beyond the end offset,
                // reported with the opcode in hexadecimal, its offset and the end.
                case -188198639:
                    {
                        String hex = Integer.toHexString(opcode);
                        byte[] message = new byte[9];
                        message[0] = 82;
                        int inverted = ~payloadSize;
                        int low = (0xfe2fa61f ^ inverted) + (0xfe2fa61f & inverted) & 0x242730;
                        int high = 0x2810920 & payloadSize | 0x7810808;
                        message[LinearMix.apply(low | high, 2, ~low ^ high) ^ 0x7a52f39] = -79;
                        message[2] = 86;
                        message[3] = -25;
                        message[4] = 100;
                        message[5] = -16;
                        message[6] = 37;
                        message[7] = 122;
                        message[8] = -40;
                        transformBytes(message, new byte[]{});
                        Charset charset = StandardCharsets.UTF_8;
                        String prefix = new String(message, charset).intern();
                        byte[] middle = {};
                        transformBytes(middle, new byte[]{});
                        String middleText = new String(middle, charset).intern();
                        byte[] tail = {};
                        transformBytes(tail, new byte[]{});
                        String text = prefix + hex + middleText + offset + new String(tail, charset).intern() + payloadSize;
                        throw new FailureException(text);
                    }
                // The opcode is the low byte of the unit, while word keeps all 16 bits so
                // decodeField can tell its identifiers apart; unit 0x0100 gives opcode 0 and word
                // 256.
                case 156427976:
                    opcode = unit & 0xff;
                    state = opcode == 0 ? 224260782 : 653751944;
                    word = unit;
                    continue;
                // next is where the following instruction starts; an instruction that ends exactly
                // at the end offset is accepted, only one that goes past it fails.
                case 171912693:
                    next = width * 2 + offset;
                    state = next > payloadSize ? -188198639 : 1527112594;
                    continue;
                // Only zero-opcode units reach decodeField, which may itself throw for a malformed
                // header; a positive width means there is data to skip.
                case 224260782:
                    width = decodeField(reader, word, offset);
                    state = width > 0 ? -497246340 : -1281390797;
                    continue;
                // Checks the whole byte range from start to end before any unit is read; the start
                // > end case was already routed to its own error, so the length passed here is
                // never negative.
                case 225853776:
                    reader.checkRange(typeCode, payloadSize - typeCode);
                    offset = typeCode;
                    state = -1279837402;
                    continue;
                // Error for an inverted range, where the start offset is greater than the end
                // offset; the message is fixed text.
                case 278831841:
                    {
                        byte[] message = new byte[20];
                        int inverted = ~payloadSize;
                        int mask = (0xab83c2e4 | inverted) & 0xc2842d20;
                        long first = 1074015488;
                        long second = payloadSize;
                        long third = 419430401;
                        long fourth = (int) (first & second);
                        long sum = LongArith.sum(spread(third) & 0xffff000000000000L, spread(third) & 0xffffffffffffL,
                                spread(fourth), 6148914691236517205L);
                        int mixed = oddBits(sum);
                        int negMask = -mask;
                        long fifth = -612094687;
                        long sixth = (~negMask & mixed) - (negMask & ~mixed);
                        message[(int) (fifth ^ sixth)] = -66;
                        message[1] = -42;
                        message[2] = -82;
                        message[3] = -98;
                        message[4] = -124;
                        message[5] = -68;
                        message[6] = -11;
                        message[7] = -124;
                        message[8] = -86;
                        message[9] = 110;
                        message[10] = 40;
                        message[11] = -90;
                        message[12] = -22;
                        message[13] = 96;
                        message[14] = 3;
                        long seventh = 1082131789;
                        long eighth = 0xb0a7c7c5 | inverted;
                        long ninth = -964506302;
                        long tenth = (int) (seventh & eighth) + (0x42008008 & payloadSize | 0x8602c800);
                        message[(int) (ninth ^ tenth)] = -88;
                        message[16] = -67;
                        message[17] = -80;
                        message[18] = -52;
                        message[19] = 78;
                        byte[] key = new byte[20];
                        key[0] = 12;
                        key[1] = -95;
                        key[2] = 71;
                        key[3] = 96;
                        key[4] = 92;
                        long keySeed = -370750055;
                        long keyInput = inverted;
                        long keySum = LongArith.sum(spread(keySeed) & 0xffff000000000000L, spread(keySeed) & 0xffffffffffffL,
                                spread(keyInput), 6148914691236517205L);
                        long keyBase = 1078019458;
                        long keyBits = oddBits(keySum);
                        int keyIndex = (int) (keyBase & keyBits) + ((payloadSize | 0xdfdefffc) + 539033604 | 0x2120100d);
                        key[(~keyIndex & 0x6161558a) - (0x6161558a & keyIndex) + keyIndex] = -61;
                        key[6] = 17;
                        key[7] = -126;
                        key[8] = 110;
                        key[9] = 53;
                        key[10] = -12;
                        key[11] = 123;
                        key[12] = -32;
                        key[13] = 61;
                        key[14] = 85;
                        key[15] = 120;
                        key[16] = 0;
                        key[17] = -16;
                        key[18] = 89;
                        key[19] = -44;
                        transformBytes(message, key);
                        Charset charset = StandardCharsets.UTF_8;
                        String text = new String(message, charset).intern();
                        throw new FailureException(text);
                    }
                // Widths come from the table the static initializer filled; since opcode is masked
                // to 0 to 255, the lookup always stays inside the array.
                case 653751944:
                    width = Ops.codeLengths[opcode];
                    state = width == 0 ? -582514552 : 171912693;
                    continue;
                case 774617529:
                    return;
                case 870726487:
                    state = -1279837402;
                    continue;
                // The sink is called only for nonzero opcodes whose full width fits before the end
                // offset, and only then does offset move to next, so the sink sees instructions in
                // ascending order.
                case 1214794863:
                    target.accept(offset, opcode);
                    offset = next;
                    state = -1279837402;
                    continue;
                // Reads the 16-bit unit at the current byte offset; the range check done at the
                // start covers this read because offset is below the end offset here.
                case 1333695965:
                    unit = reader.readShort(offset);
                    state = 156427976;
                    continue;
                case 1527112594:
                    state = 1214794863;
                    target = sink;
                    continue;
                // Start state: calls Checks.verify on the reader and then builds, rewrites and
                // interns a label whose result is not kept, before choosing between the
                // inverted-range error and the range check.
                case 1844658420:
                    {
                        byte[] name = {};
                        transformBytes(name, new byte[]{});
                        Charset charset = StandardCharsets.UTF_8;
                        Checks.verify(reader, new String(name, charset).intern());
                        int low = (~payloadSize | 0x9af79bda) & 0x2288901;
                        int high = 0x92001 & payloadSize | 0x5412200;
                        byte[] label = new byte[(low & high) * 2 + (high ^ low) ^ 0x769ab00];
                        label[0] = 1;
                        transformBytes(label, new byte[]{});
                        new String(label, charset).intern();
                        // An empty range, with start equal to end, passes this test, skips the
                        // loop and returns without calling the sink.
                        state = typeCode > payloadSize ? 278831841 : 225853776;
                        continue;
                    }
                // Any state value not listed goes to the end-mismatch error.
                default:
                    state = -1788869689;
                    continue;
            }
            state = -1167470343;
        }
    }

    /**
     * Decode a byte buffer in place with a key.
     *
     * @param data
     *            The buffer to mutate in place.
     * @param key
     *            The key bytes.
     */
    public static void xorWithKey(byte[] data, byte[] key) {
        // Nearly every constant, index and state value in this method is computed from the length
        // of Ops.class.getName() and from ClassHasher.hash of the class, so renaming the class or
        // moving its package changes every derived value.
        int notLength = ~Ops.class.getName().length();
        int index = (~((Ops.class.getName().length() | 0x42fdd19 | notLength) - (notLength | Ops.class.getName().length() & 0xfbd022e6))
                & 0x8a042208) + (Ops.class.getName().length() & 0x400c0008 | 0x41280820) ^ 0xcb2c2a28;
        int hash = ClassHasher.hash(-1, Ops.class);
        int limit = (hash | 0x954fecc5) - ((0x14decc5 | hash) ^ 0x9402a001)
                + ((Ops.class.getName().length() | 0x6bfdfffd) - 1811808253 | 0x20081002) ^ 0xb40ab003;
        int left = ((~Ops.class.getName().length() | 0xdda24923) & 0x10824042)
                + (Ops.class.getName().length() & 0x9040 | 0x40019001) ^ 0x5083d043;
        int right = ((~Ops.class.getName().length() | 0xbafdfd77) & 0x68a830cc)
                + (Ops.class.getName().length() & 0x4003889a | 0x80138c12) ^ 0xe8bbbcde;
        int lowMask = (~Ops.class.getName().length() | 0xe06fe760) & 0x1b3d9201;
        int classNameLength = Ops.class.getName().length();
        int sum = 0x9b7d9791 ^ (0x1b101411 & classNameLength ^ 0x80400590) + (classNameLength & 0x410) + lowMask;
        int round = (~Ops.class.getName().length() | 0xffefbfff) + 689325073
                + (Ops.class.getName().length() & 0x82104800 | 0x824008a8) ^ 0xab564cb8;
        int stateMask = (~Ops.class.getName().length() | 0x5776618) & 0xc02c8254;
        int nameLength = Ops.class.getName().length();
        int state = stateMask + (0x905020 | (nameLength | 0xc088c064) - (nameLength ^ 0xc088c064)) ^ 0x58fd1772;
        // The schedule is allocated inside the state machine and then filled one 16-bit entry per
        // pass from pairs of key bytes before any data is touched.
        short[] schedule = null;
        while (true) {
            int nextMask;
            int nextKey;
            int stepBase;
            int stepOffset;
            int stepBias;
            int jumpMask;
            int jumpKey;
            // Each case sets nextMask and nextKey, and the line after the switch XORs them into
            // the next state; cases that set state directly skip that step with continue.
            switch (state) {
                // Group loop head: while index is below limit, which is the data length rounded
                // down to a multiple, another group is loaded; otherwise control moves on to the
                // trailing bytes.
                case -2143294076:
                    {
                        int notLen = ~Ops.class.getName().length();
                        if (index < limit) {
                            int high = Ops.class.getName().length() & 0x10001102 | 0x11001200;
                            int low = -((notLen | 0xa365f19a) - ((0xa365f098 | notLen) ^ 0x20004192));
                            jumpMask = (~low & high) * 2 - (low ^ high);
                            jumpKey = -1524017045;
                            state = jumpKey ^ jumpMask;
                            continue;
                        }
                        nextMask = ((notLen | 0xd3761f18) & 0x91010410)
                                + (Ops.class.getName().length() & 0x40010002 | 0x42900022);
                        nextKey = -375509041;
                        break;
                    }
                // One round on the current group: both 16-bit halves are mixed with shifts, sum
                // and three schedule entries, each result cut back to a short, and then sum and
                // the round counter are updated before the round check.
                case -2038999444:
                    {
                        int notLen = ~Ops.class.getName().length();
                        int shiftBase = (0x9a04001 & (Ops.class.getName().length() & ~notLen & 0x2f85c3d8) + 797295576 + notLen
                                - ((Ops.class.getName().length() | notLen) & 0x2f85c3d8))
                                + (Ops.class.getName().length() & 0x80200029 | 0x800000ac);
                        int mixedLeft = (short) ((left << MaskedMix.apply(shiftBase | 0x89a040a9, -1985986391, shiftBase)) + schedule[((~Ops.class.getName()
                                .length() | 0xbf452a29) & 0x4045f890)
                                + (Ops.class.getName().length() & 0x6020d290 | 0x28300240) ^ 0x6875fad2]) ^ left + sum;
                        int notLen2 = ~Ops.class.getName().length();
                        int shifted = left >>> ((~((Ops.class.getName().length() | 0x255d135a | notLen2)
                                - (Ops.class.getName().length() & 0xdaa2eca5 | notLen2)) & 0x3910d911)
                                + (Ops.class.getName().length() & 0x23183110 | 0x2282480) ^ 0x3b38fd94);
                        short keyWord = schedule[((~Ops.class.getName().length() | 0x4a6dd9e9) & 0x31422178)
                                + (Ops.class.getName().length() & 0x31032210 | 0x80894200) ^ 0xb1cb637b];
                        int negShifted = -shifted;
                        int either = negShifted | keyWord;
                        int added = either - negShifted * 2 + (negShifted ^ keyWord ^ either);
                        int mixed = -PairMix.apply(added | ~mixedLeft, added - mixedLeft);
                        right = (short) Checks.mix(right, 3, -(PairOp.apply(right, mixed) | mixed & 2), 1);
                        int shiftLow = (~Ops.class.getName().length() | 0xdf39fdfe) + 1624126210;
                        int shiftHigh = Ops.class.getName().length() & 0x20c60649 | 0x401044a;
                        left = (short) (left - ((short) ((right << (0x64cf374f ^ (shiftHigh & shiftLow) + (shiftLow | shiftHigh))) + schedule[((~Ops.class
                                .getName().length() | 0xc40a2f76) & 0x9220045)
                                + (Ops.class.getName().length() & 0xd200031 | 0x14000030) ^ 0x1d220075]) ^ (sum | right)
                                - (Ops.class.getName().length() & ~right & sum) + ((Ops.class.getName().length() | right) & sum)
                                ^ (right >>> (((~Ops.class.getName().length() | 0xfe323fd5) & 0xa4910442)
                                + (Ops.class.getName().length() & 0x836016 | 0x22e014) ^ 0xa4b3e453)) + schedule[((~Ops.class
                                .getName().length() | 0xfe9977dc) & 0x314c5004)
                                + (Ops.class.getName().length() & 0x81c52010 | 0x808120d0) ^ 0xb1cd70d5]));
                        int mask = (~Ops.class.getName().length() | 0xe76c8087) & 0x8b301688;
                        int bits = Ops.class.getName().length() & 0x1812164e | 0x10024046;
                        int negMask = -mask;
                        int delta = (~negMask & bits) * 2 - (negMask ^ bits);
                        sum = (short) TripleMix.apply(0x64cd3706 & delta, -1691170567 - delta, sum);
                        round++;
                        nextMask = ((~Ops.class.getName().length() | 0xc6ae4e15) & 0x18048cc)
                                + (Ops.class.getName().length() & 0x90000c9 | 0x8640001);
                        nextKey = 1965034008;
                        break;
                    }
                // Loads one group: two data bytes near index are packed into left and two more
                // into right, each as a short, and then sum and round are reset so every group
                // starts its rounds from the same values.
                case -1809249287:
                    {
                        byte first = data[(((~Ops.class.getName().length() | 0x49851a55) & 0x7816f4a)
                                + (Ops.class.getName().length() & 0x2e24650a | 0x28340001) ^ 0x2fb56f4b) + index];
                        int mask = ((~Ops.class.getName().length() | 0xff938bda) & 0x18044242)
                                + (Ops.class.getName().length() & 0x20944030 | 0x20908030) ^ 0x3894c28d;
                        int mixed = ClassMix.apply(first, Ops.class) + (Ops.class.getName().length() & mask);
                        int low = (Ops.class.getName().length() | mask) - (first | mask) + mixed;
                        int secondIndex = ((~Ops.class.getName().length() | 0xfb29d7b9) & 0x1a244080)
                                + (Ops.class.getName().length() & 0xc0003 | 0x882203) ^ 0x1aac6282;
                        byte second = data[(secondIndex & index) * 2 + (secondIndex ^ index)];
                        int notLen = ~Ops.class.getName().length();
                        int part = ClassMix.apply(0x21e66ae5 | notLen, Ops.class) + (Ops.class.getName().length() & 0x82840061);
                        left = (short) ((second & (0x8b85418e ^ (Ops.class.getName().length() | 0x82840061)
                                - (notLen | 0xa3e66ae5) + part + (Ops.class.getName().length() & 0x83004100 | 0x9014110)))
                                << (((~Ops.class.getName().length() | 0xa11abde7) & 0x8626115)
                                + (Ops.class.getName().length() & 0x8785410 | 0x189c00) ^ 0x87afd1d) | low);
                        int notLen2 = ~Ops.class.getName().length();
                        int step = 0x8ea7bb41 ^ ((~notLen2 & 0xde072d27) + notLen2 | 0x797d4fbc) - 2038255548
                                + (Ops.class.getName().length() & 0x8a19240 | 0x8250b00);
                        int negIndex = -index;
                        int either = negIndex | step;
                        byte third = data[either - negIndex * 2 + (step ^ negIndex ^ either)];
                        int notLen3 = ~Ops.class.getName().length();
                        int maskLow = (0xf41909d4 | notLen3) - 1591672428 - (notLen3 | 0xf53909d4);
                        int maskHigh = Ops.class.getName().length() & 0x1601008 | 0x10401868;
                        int thirdBits = third & (0xb1611903 ^ (maskHigh | maskLow) - (Ops.class.getName().length() & ~maskLow & maskHigh)
                                + (maskHigh & (maskLow | Ops.class.getName().length())));
                        int pickLow = (~Ops.class.getName().length() | 0xc3db662f) & 0x20844001;
                        int pickHigh = Ops.class.getName().length() & 0x20042840 | 0x2940;
                        int fourthBits = data[(0x20846942 ^ (pickHigh & pickLow) + (pickLow | pickHigh)) + index] & (((~Ops.class.getName().length()
                                | 0x47df7d9) & 0x4a0c04a9) + (Ops.class.getName().length() & 0x4a801160 | 0xa0801940)
                                ^ 0xea8c1d16);
                        int nameLen = Ops.class.getName().length();
                        right = (short) (thirdBits | fourthBits << (((0x6a0f8294 | ~nameLen - nameLen + nameLen) & 0x1ab35a6e)
                                + (Ops.class.getName().length() & 0xb1b458fa | 0xe1040090) ^ 0xfbb75af6));
                        int notLen4 = ~Ops.class.getName().length();
                        sum = 0x2d2fd8ad ^ (0xafe615e4 | notLen4) + 311432716 - (notLen4 | 0xbff617ec)
                                + (Ops.class.getName().length() & 0x10500249 | 0xc0400841);
                        int notLen5 = ~Ops.class.getName().length();
                        int roundBase = 0x540a0512 & (Ops.class.getName().length() & ~notLen5 & 0x56e9daf) + 91135407 + notLen5
                                - ((notLen5 | Ops.class.getName().length()) & 0x56e9daf);
                        int roundBits = Ops.class.getName().length() & 0xd0100010 | 0x833000a0;
                        int negBase = -roundBase;
                        round = 0xd73a05b2 ^ (~negBase & roundBits) - (negBase & ~roundBits);
                        stepBase = (~Ops.class.getName().length() | 0xdfefffff) - -806798471
                                + (Ops.class.getName().length() & 0x28382801 | 0x9282829);
                        stepOffset = 1174056570 - stepBase;
                        stepBias = -1174056571;
                        state = (stepBase & stepBias) * 2 + stepOffset;
                        continue;
                    }
                // Allocates the schedule and seeds index for the loop that fills it from key.
                case -1740520186:
                    {
                        schedule = new short[((~Ops.class.getName().length() | 0xe92fc1c9) & 0x61c8445)
                                + (Ops.class.getName().length() & 0x6500624 | 0x401230) ^ 0x65c9671];
                        index = ((~Ops.class.getName().length() | 0xffa3e21f) & 0x49804ea1)
                                + (Ops.class.getName().length() & 0x30401ca0 | 0x30419100) ^ 0x79c1dfa1;
                        int low = (~Ops.class.getName().length() | 0x649dba54) & 0x34011001;
                        int picked = Ops.class.getName().length() & 0x10006009;
                        jumpMask = (Ops.class.getName().length() & ~picked & 0x406008) + 4218888 + picked
                                - ((picked | Ops.class.getName().length()) & 0x406008) + low;
                        jumpKey = 434661073;
                        state = jumpKey ^ jumpMask;
                        continue;
                    }
                // Builds one schedule entry from two key bytes, one masked as the low part and one
                // shifted up, so key must be long enough for the indexes this loop computes.
                case -1489518479:
                    {
                        int nameLen = Ops.class.getName().length();
                        int mask = (0x85a08468 & 516782023 - nameLen + (-(-1 - nameLen) - 1 | 0xe1328838))
                                + (Ops.class.getName().length() & 0xc121c028 | 0x40014001) ^ 0xc5a1c46b;
                        int lowByte = key[(~index & mask) * (~mask & index) + (mask & index) * (mask | index)] & (((~Ops.class.getName()
                                .length() | 0x8fb561ca) & 0xd4011a85)
                                + (Ops.class.getName().length() & 0x50101a05 | 0x20900108) ^ 0xf4911b72);
                        int notLen = ~Ops.class.getName().length();
                        int bits = Ops.class.getName().length() & 0x2203110 | 0x200d300;
                        int negPart = -(0x4622098 & (~notLen & 0x965780aa) + notLen);
                        byte high = key[(0x662f39a ^ (~negPart & bits) * 2 - (negPart ^ bits)) * index + ((ClassMix.apply(-1, Ops.class)
                                | 0xfff7dfff) - -67641369 + (Ops.class.getName().length() & 0x82042 | 0x642) ^ 0x408265b)];
                        int notLen2 = ~Ops.class.getName().length();
                        int highBits = (high & ((0x279022c0 & notLen2 + 1314070430 - (notLen2 & 0x4e531f9e))
                                + (Ops.class.getName().length() & 0x31c02044 | 0x1040040c) ^ 0x37d02633)) << ((ClassMix.apply(-1,
                                Ops.class) | 0xfdfffffe) - -1107366402
                                + (Ops.class.getName().length() & 0x82000041 | 0x80002140) ^ 0xc2013349);
                        schedule[index] = (short) ((highBits ^ lowByte) + (lowByte & highBits));
                        index++;
                        nextMask = ((ClassMix.apply(-1, Ops.class) | 0xf60b90ce) & 0x4505ac40)
                                + (Ops.class.getName().length() & 0x9843d10 | 0x88801110);
                        nextKey = -533943416;
                        break;
                    }
                // Trailing-byte pass: the index arithmetic below reduces to data.length - index,
                // so each pass XORs the byte at data.length - index with a key byte chosen by
                // index modulo a computed divisor, then decrements index.
                case -473033593:
                    {
                        int dataLength = data.length;
                        int negIndex = -index;
                        int negLength = -dataLength;
                        int either = negLength | negIndex;
                        byte value = data[data.length - index];
                        int nameLen = Ops.class.getName().length();
                        // either - 2 * negLength + (negLength ^ negIndex ^ either) equals negIndex
                        // - negLength, that is data.length - index, the same byte read into value
                        // just above.
                        data[either - negLength * 2 + (negLength ^ negIndex ^ either)] = (byte) (value ^ key[index % (((0xcb9e47bd
                                | nameLen - 1 - nameLen * 2) & 0x58d38068)
                                + (Ops.class.getName().length() & 0x10618843 | 0x21242803) ^ 0x79f7a863)]);
                        index--;
                        int hashBits = (ClassHasher.hash(-1, Ops.class) | 0x6d1bd13) & 0x468d5000;
                        int lenBits = Ops.class.getName().length() & 0x400c4082;
                        nextMask = QuadMix.apply(lenBits, 0xeffdfb7c | -lenBits - 1, 268567684, hashBits);
                        nextKey = 836032333;
                        break;
                    }
                // Schedule-fill loop head: it keeps filling while index is below a bound computed
                // from the class name, then moves on to set up the group loop.
                case 766056152:
                    {
                        int mask = (~Ops.class.getName().length() | 0xcaf5a54f) & 0x4989824b;
                        int nameLen = Ops.class.getName().length();
                        int bits = nameLen + 84675108 - (nameLen | 0x50c0a24);
                        if (index < (0x6dcd8f6b ^ (~bits & 0x24440d24) + bits + mask)) {
                            int low = (~Ops.class.getName().length() | 0x6ffb14d6) & 0x72014033;
                            int high = Ops.class.getName().length() & 0x10025821 | 0xa1888;
                            nextMask = LinearMix.apply(low | high, 2, ~low ^ high);
                            nextKey = -717449014;
                            break;
                        }
                        nextMask = ((~Ops.class.getName().length() | 0xa7e82fde) & 0xa0612419)
                                + (Ops.class.getName().length() & 0x40094861 | 0x50084862);
                        nextKey = -887872332;
                        break;
                    }
                // The trailing count is the data length modulo a computed divisor, and the tail
                // loop runs while it is above 0, so a buffer with no remainder skips the tail
                // entirely.
                case 974072829:
                    {
                        int dataLength = data.length;
                        int mask = (~Ops.class.getName().length() | 0x65fe9ca7) & 0xa2648f6;
                        int bits = Ops.class.getName().length() & 0xf006550 | 0x65003700;
                        int negMask = -mask;
                        index = dataLength % (0x6f267ff2 ^ (~negMask & bits) - (negMask & ~bits));
                        nextMask = ((~Ops.class.getName().length() | 0x3b134ac3) & 0x820c1403)
                                + (Ops.class.getName().length() & 0x900c5408 | 0x11004008);
                        nextKey = -195569723;
                        break;
                    }
                // limit is data.length rounded down to a multiple of a computed divisor, so the
                // group loop never starts a group that would run past the end.
                case 998066383:
                    index = ((ClassHasher.hash(-1, Ops.class) | 0x12b95885) & 0x16208a48)
                            + ((Ops.class.getName().length() | 0xfbff7da7) + 67142233 | 0x89000110) ^ 0x9f208b58;
                    limit = data.length - data.length % (((~Ops.class.getName().length() | 0x15dacef5) & 0x501e1a02)
                            + (Ops.class.getName().length() & 0xc4049063 | 0x84008061) ^ 0xd41e9a67);
                    nextMask = ((~Ops.class.getName().length() | 0xaef59c61) & 0x2ec1453)
                            + (Ops.class.getName().length() & 0x91180012 | 0xb9102a00);
                    nextKey = 1002689495;
                    break;
                case 1314339506:
                    return;
                // Tail loop head: while index is positive the next trailing byte is processed, and
                // once it reaches 0 the method moves to its return state.
                case 1734050766:
                    {
                        int notLen = ~Ops.class.getName().length();
                        if (index > 0) {
                            int nameLen = Ops.class.getName().length();
                            nextMask = ((notLen | 0xeffadc8e) & 0x10d1006a)
                                    + (0xa086800 | nameLen + 402735200 - (nameLen | 0x18014060));
                            nextKey = -115901203;
                            break;
                        }
                        int bits = Ops.class.getName().length() & 0x1120000 | 0x21004004;
                        int negMask = -((notLen | 0x5a0ddfdd) & 0x18120300);
                        jumpMask = (~negMask & bits) - (negMask & ~bits);
                        jumpKey = 2001041846;
                        state = jumpKey ^ jumpMask;
                        continue;
                    }
                // Writes the mixed halves back: the low and high bytes of left and then of right
                // go into four slots near index, and index then advances by 4 to the next group.
                case 1771480224:
                    {
                        data[(((~Ops.class.getName().length() | 0x422fd499) & 0x4a01800a)
                                + (Ops.class.getName().length() & 0x9000502 | 0x5082500) ^ 0x4f09a50a) + index] = (byte) ((((~Ops.class
                                .getName().length() | 0x5f9a85fe) & 0x1808350)
                                + ((Ops.class.getName().length() | 0xffebfdfd) + 1311235 | 0x801400a2) ^ 0x8194830d)
                                & left);
                        int second = (((~Ops.class.getName().length() | 0xad39fb88) & 0x2a212880)
                                + (Ops.class.getName().length() & 0x43020008 | 0x51428008) ^ 0x7b63a889) + index;
                        int mask = (~Ops.class.getName().length() | 0x15e46274) & 0x20b53110;
                        int nameLen = Ops.class.getName().length();
                        data[second] = (byte) (left
                                >> (mask + (0x1428004 | nameLen + 558960896 - (nameLen | 0x21511100)) ^ 0x21f7b11c)
                                & (((~Ops.class.getName().length() | 0x7df43de4) & 0x3d300832)
                                + (Ops.class.getName().length() & 0x80101a | 0x82174d) ^ 0x3db21f80));
                        int bits = ((~Ops.class.getName().length() | 0x2aa0b538) & 0x8230514)
                                + (Ops.class.getName().length() & 0x30024 | 0x801010e0);
                        int third = OffsetMix.apply(~bits | 0x883315f6, -2009917962 - bits, index);
                        int lowMaskBits = (~Ops.class.getName().length() | 0xc3c2f477) & 0x2878811c;
                        int nameLen2 = Ops.class.getName().length();
                        int highMask = ~((0x38b80309 & nameLen2) + 276825601 - (nameLen2 & 0x10800201));
                        int negLow = -lowMaskBits;
                        data[third] = (byte) ((BlendMix.apply(~negLow, highMask, highMask + negLow + 1) ^ 0x38f887e2) & right);
                        int fourth = (((~Ops.class.getName().length() | 0xbf552bf4) & 0x1a230910)
                                + (Ops.class.getName().length() & 0x4228004 | 0x84048405) ^ 0x9e278d16) + index;
                        int notLen = ~Ops.class.getName().length();
                        int hashPart = ClassHasher.hash(0x4763fdfc | notLen, Ops.class) + (Ops.class.getName().length() & 0x2831c0e0);
                        int shifted = right >> (0x7cbdc0fa ^ (Ops.class.getName().length() | 0x2831c0e0) - (notLen | 0x6f73fdfc)
                                + hashPart + (Ops.class.getName().length() & 0x68940010 | 0x548c0012));
                        int maskA = (~Ops.class.getName().length() | 0x5f73b59c) & 0x55c844a4;
                        int maskB = Ops.class.getName().length() & 0x20884062 | 0xaa028042;
                        int negA = -maskA;
                        data[fourth] = (byte) (shifted & (0xffcac419 ^ (~negA & maskB) - (negA & ~maskB)));
                        index += 4;
                        nextMask = ((~Ops.class.getName().length() | 0xf5bfd72f) & 0x13002210)
                                + (Ops.class.getName().length() & 0x2002010 | 0x21402);
                        nextKey = -1824662634;
                        break;
                    }
                // Round check: below the computed round count the state returns to the round body;
                // otherwise the group is written back to data.
                case 2093236949:
                    {
                        if (round < (((~Ops.class.getName().length() | 0xdb3ab245) & 0x4db02e10)
                                + (Ops.class.getName().length() & 0x4800d19 | 0x2005010d) ^ 0x6db52f3d)) {
                            stepBase = ((~Ops.class.getName().length() | 0x4d5991b8) & 0x21320709)
                                    + (Ops.class.getName().length() & 0x34222601 | 0x14002004);
                            stepOffset = -1287294623 - stepBase;
                            stepBias = 1287294622;
                            state = (stepBase & stepBias) * 2 + stepOffset;
                            continue;
                        }
                        int notLen = ~Ops.class.getName().length();
                        nextMask = (0x4411012e & -1207265904 + notLen + (-notLen - 1 | 0x47f56a70))
                                + (Ops.class.getName().length() & 0x4d110460 | 0x9000440);
                        nextKey = 612868558;
                        break;
                    }
                // Unlisted state values fall here and are mapped to a next state through
                // Checks.mix and PairOp.apply.
                default:
                    {
                        int notLen = ~Ops.class.getName().length();
                        int mixed = (0xed53ecfc | notLen) + 45165696 - (notLen | 0xeff3ecfc);
                        nextMask = Checks.mix(mixed, 3, -PairOp.apply(mixed, Ops.class.getName().length() & 0x2a00020 | 0x94020220), 1);
                        nextKey = -361272203;
                        break;
                    }
            }
            // The next state is always the XOR of the pair chosen by the case, so a case and its
            // successor can only be linked by editing both numbers together.
            state = nextMask ^ nextKey;
        }
    }

    /**
     * Transform a byte buffer in place using a key buffer.
     *
     * @param data
     *            The buffer to mutate in place.
     * @param table
     *            The key buffer.
     */
    public static void transformBytes(byte[] data, byte[] table) {
        // data is rewritten in place through target; table is read through keyBytes and one branch
        // below also writes into it, so the caller's key array can change too.
        byte[] source = data;
        byte[] keyBytes = null;
        // The switch does not test state directly: each pass derives a selector from it, so the
        // case labels below are not the values stored in state.
        int state = -1003175592;
        int remainder = 0;
        int tailIndex = 0;
        int position = 0;
        byte[] target = null;
        while (true) {
            int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int mixed = ~((~shifted | 0xbeb383ec | high) - (shifted & 0xbeb383ec | high));
            int selector = -1171264002 - (mixed & 2 | -130029571 - mixed);
            switch (0xbdd888e4 ^ ~selector + (selector | 1) * 2) {
                // Comparing a double with NaN is always false in Java, so the ternary yields 1 and
                // the state set here is always 935800592; tailIndex takes the count of trailing
                // bytes.
                case -1922532006:
                    {
                        int length = target.length;
                        int negRemainder = 0 - remainder;
                        double value = keyBytes[IndexMix.apply(length & 2 | PairOp.apply(negRemainder, length), negRemainder * 3)];
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            state = -1671996003;
                        } else {
                            state = 935800592;
                        }
                        tailIndex = remainder;
                        continue;
                    }
                // Setup: negMod equals data.length % 4 and the test reduces to data.length -
                // negMod > 0, so whole 4-byte groups are processed only when the buffer holds at
                // least 4 bytes; shorter buffers go straight to the tail handling.
                case -1486048729:
                    {
                        int length = data.length;
                        int negMod = 0 - (0 - data.length % 4);
                        int flag;
                        if ((length & ~negMod) - (~length & negMod) <= 0) {
                            flag = 0;
                        } else {
                            flag = 1;
                        }
                        state = flag != 0 ? -1515449616 : 935800592;
                        if (flag == 0) {
                            state = -10521562;
                        }
                        keyBytes = table;
                        target = source;
                        position = 0;
                        continue;
                    }
                // Adds two key bytes in place: (other ^ ~current) + 2 * (other | current) + 1
                // equals other + current, stored back at index target.length - tailIndex.
                case -497756741:
                    {
                        int length = target.length;
                        int negTail = 0 - tailIndex;
                        int slot = (length | negTail) * 2 - (length ^ negTail);
                        byte current = keyBytes[slot];
                        int otherLength = target.length;
                        byte other = keyBytes[(negTail | otherLength) - (0x45569591 & ~negTail & otherLength)
                                + ((negTail | 0x45569591) & otherLength)];
                        keyBytes[slot] = (byte) ((byte) ((byte) (other ^ ~current) + (byte) ((byte) 2 * (byte) (other | current))) + (byte) 1);
                        break;
                    }
                // Transforms one 4-byte group: for a position that is a multiple of 4, first,
                // second and third evaluate to position + 1, + 2 and + 3, and the key bytes are
                // read at the same four indexes as the data, so the key must be at least as long
                // as the data groups.
                case 256719606:
                    {
                        int third = position - 1 - (position | 0xfffffffc);
                        byte keyHigh = keyBytes[third];
                        int keyHighBits = (keyHigh & 0x1000000) * (keyHigh | 0x1000000) + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000);
                        int next = position + 2;
                        int second = next - (position & 2);
                        int keyByte2 = keyBytes[second] & 0xff;
                        int keyMid = keyByte2 * (~keyByte2 & 0x10000);
                        int combined = QuadMix.apply(keyMid, keyHighBits, 1, -1 - keyMid | -1 - keyHighBits);
                        int first = next + (-1 - position | 0xfffffffe);
                        int keyByte1 = keyBytes[first] & 0xff;
                        int keyLow = keyByte1 * (~keyByte1 & 0x100);
                        int keyUpper = keyLow - 1 - (~combined | keyLow);
                        int keyByte0 = keyBytes[position] & 0xff;
                        int keyWord = ~((keyByte0 | (~keyUpper | 0xd2faa664)) - (keyUpper & 0xd2faa664 | keyByte0));
                        byte dataHigh = target[third];
                        int dataHighBits = (dataHigh & 0x1000000) * (dataHigh | 0x1000000) + (dataHigh & 0xfeffffff) * (~dataHigh & 0x1000000);
                        int dataByte2 = target[second] & 0xff;
                        int dataMid = dataByte2 * (~dataByte2 & 0x10000);
                        int dataByte1 = target[first] & 0xff;
                        int dataLow = dataByte1 * (~dataByte1 & 0x100);
                        int dataByte0 = target[position] & 0xff;
                        // The comparison with NaN yields 1, and 1 >>> 31 is 0, so shiftedKey
                        // equals keyWord unshifted.
                        double keyValue = keyWord;
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        int dataUpper = -659933419 - (1983400305 - dataHighBits | dataHighBits & 2);
                        int dataMix = (dataUpper ^ ~dataMid) + (dataUpper | dataMid) * 2 + 1;
                        int dataSum = (dataMix ^ dataByte0) + (dataMix & dataByte0) * 2;
                        int dataWord = (dataSum | dataLow) - (0x8249843b & ~dataLow & dataSum) + ((dataLow | 0x8249843b) & dataSum);
                        // The key word and the data word are combined by MaskedMix.apply and
                        // written back low byte first: bits 0 to 7 go to position and bits 24 to
                        // 31 to position + 3.
                        int result = MaskedMix.apply(shiftedKey | dataWord, shiftedKey, dataWord);
                        target[position] = (byte) result;
                        target[first] = (byte) (result >>> 8);
                        target[second] = (byte) (result >>> 16);
                        target[third] = (byte) (result >>> 24);
                        // (position ^ 4) + 2 * (position & 4) is the identity for position + 4, so
                        // 0 becomes 4 and 4 becomes 8.
                        position = (position ^ 4) + (position & 4) * 2;
                        int length = target.length;
                        int negMod = 0 - target.length % 4;
                        long current = position;
                        // The bound is length + negMod with negMod = -(length % 4), that is length
                        // rounded down to a multiple of 4; a 10-byte buffer processes groups at 0
                        // and 4 and leaves 2 trailing bytes.
                        long bound = (length | negMod) * 2 - (length ^ negMod);
                        int more = (current < bound ? -1 : current == bound ? 0 : 1) >>> 31 & 1;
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
                // The trailing count is length % 4; a count below 1 means there are no trailing
                // bytes, otherwise the tail branch is selected.
                case 1429728656:
                    {
                        remainder = target.length % 4;
                        long current = remainder;
                        long one = 1;
                        int less = 1 & (current < one ? -1 : current == one ? 0 : 1) >>> 31;
                        if (less != 0) {
                            state = -1216566512;
                        } else {
                            state = 935800592;
                        }
                        if (less != 0) {
                            continue;
                        }
                        state = -1058029970;
                        continue;
                    }
                case 1870596681:
                    return;
                // Trailing-byte step: both index expressions reduce to target.length - tailIndex,
                // and ~k + 2 * (k | 1) equals k ^ 1, so the byte there is XORed with the key byte
                // at the same index.
                case 1879000533:
                    {
                        int length = target.length;
                        int negTail = 0 - tailIndex;
                        int tail = 0 - negTail;
                        int either = tail | length;
                        int readLength = target.length;
                        byte current = target[(tail ^ readLength) - (~readLength & tail) * 2];
                        int keyLength = target.length;
                        byte keyByte = keyBytes[(negTail | keyLength) * 2 - (keyLength ^ negTail)];
                        target[either - tail * 2 + (length ^ tail ^ either)] = (byte) ((byte) ~keyByte
                                + (byte) ((byte) 2 * (byte) (keyByte | 1)) ^ current ^ 1);
                        // ~tailIndex + 2 * tailIndex equals tailIndex - 1, the count left after
                        // this byte; when tailIndex was below 2 this was the last trailing byte.
                        remainder = ~tailIndex + tailIndex * 2;
                        long value = tailIndex;
                        long two = 2;
                        int less = 1 & (value < two ? -1 : value == two ? 0 : 1) >>> 31;
                        if (less != 0) {
                            state = -1216566512;
                        } else {
                            state = 935800592;
                        }
                        if (less != 0) {
                            continue;
                        }
                        state = -1058029970;
                        continue;
                    }
                // Unmatched selector values leave the switch and fall to the shared state set
                // below.
                default:
                    break;
            }
            state = 935800592;
        }
    }

    // Spreads the low 32 bits of value so that bit k lands on bit 2k.
    private static long spread(long value) {
        // Works one byte of the low 32 bits per pass, expanding 8 bits to 16 and placing them at
        // twice the byte's shift; the upper 32 bits of value are ignored, so -1L spreads like
        // 0xffffffff.
        long result = 0L;
        for (int shift = 0; shift < 32; shift += 8) {
            // The two multiplications copy the byte into every byte lane, pick a different bit in
            // each lane, and then gather those bits with one-bit gaps into the top 15 bits, which
            // the shift and the 0x5555 mask keep; a byte of 3 becomes 5.
            long bits = ((value >>> shift & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L;
            result |= bits << (shift * 2);
        }
        return result;
    }

    // Gathers the odd bits of an interleaved value back into an int.
    private static int oddBits(long value) {
        // Takes the 64-bit value in four 16-bit slices, keeps the eight odd bits of each and packs
        // them into 8 result bits at half the slice's shift; 0xa gives 3.
        int result = 0;
        for (int shift = 0; shift < 64; shift += 16) {
            long bits = value >>> shift & 0xaaaaL;
            // Shifting by one puts the odd bits on even positions and the second shift pairs
            // neighbours, so this single line does the first pairing step that evenBits needs two
            // masks for.
            bits = (bits >>> 2 | bits >>> 1) & 0x33333333L;
            bits = (bits >>> 2 | bits) & 0xf0f0f0fL;
            bits = (bits >>> 4 | bits) & 0xff00ffL;
            result |= (int) (bits << (shift / 2));
        }
        return result;
    }

    // Gathers the even bits of an interleaved value back into an int.
    private static int evenBits(long value) {
        int result = 0;
        for (int shift = 0; shift < 64; shift += 16) {
            // Same packing as oddBits but for the even bits, so evenBits(spread(x)) gives back x;
            // 5 gives 3.
            long bits = value >>> shift & 0x5555L;
            bits = (bits >>> 1 | bits) & 0x33333333L;
            bits = (bits >>> 2 | bits) & 0xf0f0f0fL;
            bits = (bits >>> 4 | bits) & 0xff00ffL;
            result |= (int) (bits << (shift / 2));
        }
        return result;
    }
}
