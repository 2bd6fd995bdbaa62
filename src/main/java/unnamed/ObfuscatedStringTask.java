/*
 * Turns embedded byte tables into strings and records each one, paired with a caller-supplied
 * string, in an owning AbstractCertChecker. Each instance is tied at construction to one branch by
 * caseIndex, and apply dispatches on it to a private builder or an inline block. Every branch
 * casts the item to String and fills one or two byte arrays. It then hands them to a static
 * routine of AbstractCertChecker, builds a UTF-8 string from the array passed first, interns it
 * and passes it with the item to owner.addNamePair. Every path returns Unit.INSTANCE, so the
 * effect of apply lies wholly in the owner's state.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

// Decodes one of several embedded names, selected by caseIndex, and registers it with the owner under the given string.

public final class ObfuscatedStringTask implements ValueMapper {
	/**
	 * Chooses the branch apply runs. Values 0 through 7 each map to one builder or inline block,
	 * and any other value, negative or above 7, falls to the default block. Being final, it fixes
	 * one instance to the same name for its whole life.
	 */
	public final int caseIndex;
	/**
	 * Receives every decoded pair through addNamePair, so instances built with the same owner all
	 * write into that one object.
	 */
	public final AbstractCertChecker owner;

	/**
	 * Stores both values without checks. A null owner shows up only when apply reaches getClass or
	 * addNamePair, which throw NullPointerException.
	 */
	public ObfuscatedStringTask(AbstractCertChecker owner, int caseIndex) {
		this.owner = owner;
		this.caseIndex = caseIndex;
	}

	/**
	 * Handles caseIndex 0, the only branch that calls scrambleForward. It builds a 22-byte data
	 * table and a 22-byte key table and registers the string made from the data table. The cast
	 * throws ClassCastException for a non-String item, while a null item passes through to
	 * addNamePair.
	 */
	private final Object buildFirst(Object item) {
		byte[] xorKeys;
		byte[] encryptedBytes;
		String originalString = (String) item;
		encryptedBytes = new byte[22];
		encryptedBytes[0] = (byte) 120;
		encryptedBytes[1] = (byte) 49;
		encryptedBytes[2] = (byte) -29;
		encryptedBytes[3] = (byte) -99;
		// The 64-bit result is split into four 16-bit groups below and serves only to compute the
		// index of one data store a few steps later.
		long mixedBits = WideMath.combine(0x4414000000000000L, 0x551144110455L, 0x5555555555555555L, 0x5555555555555555L);
		// gather the odd bits of each 16-bit group into one byte per group
		long group3 = mixedBits >>> 48 & 0xaaaaL;
		// Shifting by 1 and 2 and masking with 0x33333333 packs the kept odd bits into 2-bit
		// pairs, the next step packs them into nibbles, and the 0xff00ff step in the join packs
		// them into one byte. For example, a group of 0xAAAA becomes 0x3333, then 0x0F0F, then
		// 0xFF, and a group holding only bit 15 (0x8000) ends as 0x80.
		long group3Pairs = (group3 >>> 2 | group3 >>> 1) & 0x33333333L;
		long group3Nibbles = (group3Pairs >>> 2 | group3Pairs) & 0xf0f0f0fL;
		long group2 = mixedBits >>> 32 & 0xaaaaL;
		long group2Pairs = (group2 >>> 2 | group2 >>> 1) & 0x33333333L;
		long group2Nibbles = (group2Pairs >>> 2 | group2Pairs) & 0xf0f0f0fL;
		long group1 = mixedBits >>> 16 & 0xaaaaL;
		long group1Pairs = (group1 >>> 2 | group1 >>> 1) & 0x33333333L;
		long group1Nibbles = (group1Pairs >>> 2 | group1Pairs) & 0xf0f0f0fL;
		// Group 0 is the low 16 bits and needs no shift. Groups 1 to 3 come from shifts of 16, 32
		// and 48, so each group's byte lands at the matching byte position of the int built next.
		long group0 = mixedBits & 0xaaaaL;
		long group0Pairs = (group0 >>> 2 | group0 >>> 1) & 0x33333333L;
		long group0Nibbles = (group0Pairs >>> 2 | group0Pairs) & 0xf0f0f0fL;
		// Joins the four gathered bytes at shifts 0, 8, 16 and 24, then keeps only the bits in
		// 0x38c11, so mask lies between 0 and 0x38c11 and is never negative.
		int mask = (int) ((group0Nibbles >>> 4 | group0Nibbles) & 0xff00ffL
				| ((group1Nibbles >>> 4 | group1Nibbles) & 0xff00ffL) << 8
				| ((group2Nibbles >>> 4 | group2Nibbles) & 0xff00ffL) << 16
				| ((group3Nibbles >>> 4 | group3Nibbles) & 0xff00ffL) << 24) & 0x38c11;
		// Because mask is non-negative and small, negating it cannot overflow.
		int negatedMask = -mask;
		int bias = 0x30200002;
		// Subtraction binds tighter than XOR, so the index is 0x30238c17 XORed with the
		// difference. It must fall within 0 to 21, or the store throws
		// ArrayIndexOutOfBoundsException. Slot 4 is the only one in that range with no literal
		// store, and an unwritten slot keeps the default 0.
		encryptedBytes[0x30238c17 ^ (~negatedMask & bias) - (~bias & negatedMask)] = (byte) -96;
		encryptedBytes[5] = (byte) 17;
		encryptedBytes[6] = (byte) -88;
		encryptedBytes[7] = (byte) -8;
		encryptedBytes[8] = (byte) 5;
		encryptedBytes[9] = (byte) 50;
		encryptedBytes[10] = (byte) 63;
		encryptedBytes[11] = (byte) 51;
		encryptedBytes[12] = (byte) -126;
		encryptedBytes[13] = (byte) 56;
		encryptedBytes[14] = (byte) -48;
		encryptedBytes[15] = (byte) -111;
		encryptedBytes[16] = (byte) 83;
		encryptedBytes[17] = (byte) 9;
		encryptedBytes[18] = (byte) -20;
		encryptedBytes[19] = (byte) 44;
		encryptedBytes[20] = (byte) -61;
		encryptedBytes[21] = (byte) -30;
		xorKeys = new byte[22];
		xorKeys[0] = (byte) 34;
		xorKeys[1] = (byte) 41;
		xorKeys[2] = (byte) -104;
		xorKeys[3] = (byte) -41;
		xorKeys[4] = (byte) -32;
		xorKeys[5] = (byte) 74;
		xorKeys[6] = (byte) -35;
		xorKeys[7] = (byte) -105;
		xorKeys[8] = (byte) -125;
		xorKeys[9] = (byte) 38;
		xorKeys[10] = (byte) 112;
		// IntMixer.mix supplies this index at run time. It must stay within 0 to 21, and slot 11
		// is the only key slot without a literal store.
		xorKeys[IntMixer.mix(1173009675, 1173009664, 1173009675)] = (byte) 40;
		xorKeys[12] = (byte) -29;
		xorKeys[13] = (byte) 41;
		xorKeys[14] = (byte) -70;
		xorKeys[15] = (byte) -33;
		xorKeys[16] = (byte) 60;
		xorKeys[17] = (byte) 60;
		xorKeys[18] = (byte) -59;
		xorKeys[19] = (byte) 52;
		xorKeys[20] = (byte) -81;
		xorKeys[21] = (byte) -114;

		// The string below is read from encryptedBytes after this call, so any change the call
		// makes must be made in place in that array. The key array is not read again in this
		// method.
		AbstractCertChecker.scrambleForward(encryptedBytes, xorKeys);

		Charset charset = StandardCharsets.UTF_8;
		// The String constructor replaces malformed UTF-8 sequences with the charset's replacement
		// character. intern returns the pooled instance, so equal names share one String object.
		String newKey = new String(encryptedBytes, charset).intern();
		// The decoded name goes first and the caller's item second, the same order every branch
		// uses.
		owner.addNamePair(newKey, originalString);
		return Unit.INSTANCE;
	}

	/**
	 * Handles caseIndex 3. A 36-byte data table goes first and an empty key array second to
	 * unscrambleBytes, and the data table, read after the call, becomes the registered name.
	 */
	private final Object buildSecond(Object item) {
		byte[] xorKeys;
		byte[] encryptedBytes;
		String originalString = (String) item;
		encryptedBytes = new byte[36];
		encryptedBytes[0] = (byte) -123;
		encryptedBytes[1] = (byte) 70;
		encryptedBytes[2] = (byte) -45;
		encryptedBytes[3] = (byte) -47;
		encryptedBytes[4] = (byte) -58;
		encryptedBytes[5] = (byte) -14;
		encryptedBytes[6] = (byte) 98;
		encryptedBytes[7] = (byte) 73;
		encryptedBytes[8] = (byte) -13;
		encryptedBytes[9] = (byte) -18;
		encryptedBytes[10] = (byte) 37;
		encryptedBytes[11] = (byte) -34;
		encryptedBytes[12] = (byte) 18;
		encryptedBytes[13] = (byte) 82;
		encryptedBytes[14] = (byte) -38;
		encryptedBytes[15] = (byte) -103;
		encryptedBytes[16] = (byte) -38;
		encryptedBytes[17] = (byte) -1;
		encryptedBytes[18] = (byte) -115;
		encryptedBytes[19] = (byte) -21;
		// IntOps.blend combines three constants at run time, and the expression below turns its
		// result into data byte 20.
		int blended = IntOps.blend(67518923, -2100771, -69619694);
		// Multiplication binds before addition. Any int overflow wraps, which leaves the low 8
		// bits unchanged, and those bits are all the (byte) cast keeps.
		encryptedBytes[20] = (byte) ((blended & 0xfbd9b03c) * 2 + (69619651 - blended));
		encryptedBytes[21] = (byte) -79;
		encryptedBytes[22] = (byte) -51;
		encryptedBytes[23] = (byte) -46;
		encryptedBytes[24] = (byte) 32;
		encryptedBytes[25] = (byte) -78;
		encryptedBytes[26] = (byte) 30;
		encryptedBytes[27] = (byte) -44;
		encryptedBytes[28] = (byte) 24;
		encryptedBytes[29] = (byte) 64;
		encryptedBytes[30] = (byte) -40;
		encryptedBytes[31] = (byte) 43;
		encryptedBytes[32] = (byte) -6;
		encryptedBytes[33] = (byte) -59;
		encryptedBytes[34] = (byte) 5;
		encryptedBytes[35] = (byte) -54;
		xorKeys = new byte[0];

		AbstractCertChecker.unscrambleBytes(encryptedBytes, xorKeys);

		Charset charset = StandardCharsets.UTF_8;
		String newKey = new String(encryptedBytes, charset).intern();
		owner.addNamePair(newKey, originalString);
		return Unit.INSTANCE;
	}

	/**
	 * Handles caseIndex 4, with 34-byte data and key arrays passed data first. Three entries are
	 * computed at run time: one data byte, one key byte and one key index.
	 */
	private final Object buildThird(Object item) {
		byte[] xorKeys;
		byte[] encryptedBytes;
		String originalString = (String) item;
		encryptedBytes = new byte[34];
		encryptedBytes[0] = (byte) -25;
		encryptedBytes[1] = (byte) 62;
		encryptedBytes[2] = (byte) 88;
		encryptedBytes[3] = (byte) 93;
		encryptedBytes[4] = (byte) 73;
		encryptedBytes[5] = (byte) 94;
		encryptedBytes[6] = (byte) -85;
		encryptedBytes[7] = (byte) 57;
		encryptedBytes[8] = (byte) 90;
		encryptedBytes[9] = (byte) 113;
		encryptedBytes[10] = (byte) 77;
		encryptedBytes[11] = (byte) 54;
		encryptedBytes[12] = (byte) -101;
		encryptedBytes[13] = (byte) -11;
		encryptedBytes[14] = (byte) 82;
		encryptedBytes[15] = (byte) -20;
		encryptedBytes[16] = (byte) -29;
		encryptedBytes[17] = (byte) -95;
		encryptedBytes[18] = (byte) 19;
		encryptedBytes[19] = (byte) 57;
		encryptedBytes[20] = (byte) 11;
		encryptedBytes[21] = (byte) -52;
		encryptedBytes[22] = (byte) 83;
		encryptedBytes[23] = (byte) 113;
		encryptedBytes[24] = (byte) -71;
		encryptedBytes[25] = (byte) -40;
		encryptedBytes[26] = (byte) 31;
		encryptedBytes[27] = (byte) -106;
		encryptedBytes[28] = (byte) -128;
		// Gathered with the same odd-bit steps as buildFirst, this value serves only to compute
		// data byte 29.
		long slotBits = WideMath.combine(0x0040000000000000L, 0x115400401454L, 0x5555555555555555L, 0x5555555555555555L);
		// gather the odd bits of each 16-bit group into one byte per group
		long slotGroup3 = slotBits >>> 48 & 0xaaaaL;
		long slotGroup3Pairs = (slotGroup3 >>> 2 | slotGroup3 >>> 1) & 0x33333333L;
		long slotGroup3Nibbles = (slotGroup3Pairs >>> 2 | slotGroup3Pairs) & 0xf0f0f0fL;
		long slotGroup2 = slotBits >>> 32 & 0xaaaaL;
		long slotGroup2Pairs = (slotGroup2 >>> 2 | slotGroup2 >>> 1) & 0x33333333L;
		long slotGroup2Nibbles = (slotGroup2Pairs >>> 2 | slotGroup2Pairs) & 0xf0f0f0fL;
		long slotGroup1 = slotBits >>> 16 & 0xaaaaL;
		long slotGroup1Pairs = (slotGroup1 >>> 2 | slotGroup1 >>> 1) & 0x33333333L;
		long slotGroup1Nibbles = (slotGroup1Pairs >>> 2 | slotGroup1Pairs) & 0xf0f0f0fL;
		long slotGroup0 = slotBits & 0xaaaaL;
		long slotGroup0Pairs = (slotGroup0 >>> 2 | slotGroup0 >>> 1) & 0x33333333L;
		long slotGroup0Nibbles = (slotGroup0Pairs >>> 2 | slotGroup0Pairs) & 0xf0f0f0fL;
		// Addition binds tighter than XOR, so the masked int is first added to 100663430 and the
		// sum is then XORed with 0x27482e89. The cast keeps the low 8 bits, which wraparound in
		// the addition does not disturb.
		encryptedBytes[29] = (byte) (((int) ((slotGroup0Nibbles >>> 4 | slotGroup0Nibbles) & 0xff00ffL
				| ((slotGroup1Nibbles >>> 4 | slotGroup1Nibbles) & 0xff00ffL) << 8
				| ((slotGroup2Nibbles >>> 4 | slotGroup2Nibbles) & 0xff00ffL) << 16
				| ((slotGroup3Nibbles >>> 4 | slotGroup3Nibbles) & 0xff00ffL) << 24) & 0x21482e30)
				+ 100663430 ^ 0x27482e89);
		encryptedBytes[30] = (byte) -71;
		encryptedBytes[31] = (byte) 16;
		encryptedBytes[32] = (byte) 120;
		encryptedBytes[33] = (byte) -26;
		xorKeys = new byte[34];
		// A second, independent 64-bit value feeds the key side. It goes through the same odd-bit
		// gathering and sets only key byte 0.
		long keyBits = WideMath.combine(0L, 0x54140500L, 0L, 0x5555555555555555L);
		long keyGroup3 = keyBits >>> 48 & 0xaaaaL;
		long keyGroup3Pairs = (keyGroup3 >>> 2 | keyGroup3 >>> 1) & 0x33333333L;
		long keyGroup3Nibbles = (keyGroup3Pairs >>> 2 | keyGroup3Pairs) & 0xf0f0f0fL;
		long keyGroup2 = keyBits >>> 32 & 0xaaaaL;
		long keyGroup2Pairs = (keyGroup2 >>> 2 | keyGroup2 >>> 1) & 0x33333333L;
		long keyGroup2Nibbles = (keyGroup2Pairs >>> 2 | keyGroup2Pairs) & 0xf0f0f0fL;
		long keyGroup1 = keyBits >>> 16 & 0xaaaaL;
		long keyGroup1Pairs = (keyGroup1 >>> 2 | keyGroup1 >>> 1) & 0x33333333L;
		long keyGroup1Nibbles = (keyGroup1Pairs >>> 2 | keyGroup1Pairs) & 0xf0f0f0fL;
		long keyGroup0 = keyBits & 0xaaaaL;
		long keyGroup0Pairs = (keyGroup0 >>> 2 | keyGroup0 >>> 1) & 0x33333333L;
		long keyGroup0Nibbles = (keyGroup0Pairs >>> 2 | keyGroup0Pairs) & 0xf0f0f0fL;
		// The gathered int is added to -2069950207 before the XOR with 0x849ff746, because + binds
		// tighter than ^, and the cast keeps the low 8 bits.
		xorKeys[0] = (byte) (0x849ff746 ^ -2069950207 + (int) ((keyGroup0Nibbles >>> 4 | keyGroup0Nibbles) & 0xff00ffL
				| ((keyGroup1Nibbles >>> 4 | keyGroup1Nibbles) & 0xff00ffL) << 8
				| ((keyGroup2Nibbles >>> 4 | keyGroup2Nibbles) & 0xff00ffL) << 16
				| ((keyGroup3Nibbles >>> 4 | keyGroup3Nibbles) & 0xff00ffL) << 24));
		xorKeys[1] = (byte) 125;
		xorKeys[2] = (byte) -20;
		xorKeys[3] = (byte) 60;
		xorKeys[4] = (byte) 23;
		xorKeys[5] = (byte) 103;
		xorKeys[6] = (byte) -62;
		xorKeys[7] = (byte) 107;
		xorKeys[8] = (byte) 7;
		xorKeys[9] = (byte) 68;
		xorKeys[10] = (byte) 35;
		xorKeys[11] = (byte) 108;
		xorKeys[12] = (byte) -31;
		xorKeys[13] = (byte) -79;
		xorKeys[14] = (byte) 33;
		xorKeys[15] = (byte) -95;
		xorKeys[16] = (byte) -114;
		xorKeys[17] = (byte) -12;
		xorKeys[18] = (byte) 92;
		xorKeys[19] = (byte) 102;
		xorKeys[20] = (byte) 103;
		xorKeys[21] = (byte) -18;
		xorKeys[22] = (byte) 32;
		xorKeys[23] = (byte) 62;
		xorKeys[24] = (byte) -59;
		int offset = 2024758643;
		// offset | 0x78af5d6a is evaluated before the call. The returned index must lie within 0
		// to 33, and slot 25 is the only key slot without a literal store.
		xorKeys[IntMixer.mix(offset | 0x78af5d6a, 2024758634, offset)] = (byte) -37;
		xorKeys[26] = (byte) 85;
		xorKeys[27] = (byte) 24;
		xorKeys[28] = (byte) -41;
		xorKeys[29] = (byte) -120;
		xorKeys[30] = (byte) -28;
		xorKeys[31] = (byte) -118;
		xorKeys[32] = (byte) 20;
		xorKeys[33] = (byte) -118;

		// The data array comes first, and the registered string is read from it after the call.
		AbstractCertChecker.unscrambleBytes(encryptedBytes, xorKeys);

		Charset charset = StandardCharsets.UTF_8;
		String newKey = new String(encryptedBytes, charset).intern();
		owner.addNamePair(newKey, originalString);

		return Unit.INSTANCE;
	}

	/**
	 * Handles caseIndex 5. It passes xorKeys first and the 34-byte table second to
	 * unscrambleBytes, then builds the name from xorKeys, as cases 1, 2 and 6 also do.
	 */
	private final Object buildFourth(Object item) {
		byte[] xorKeys;
		byte[] encryptedBytes;
		String originalString = (String) item;
		AbstractCertChecker obj = this.owner;
		// getClass is called for its side effect: it throws NullPointerException at once if owner
		// is null, before any table is built.
		obj.getClass();
		xorKeys = new byte[0];

		encryptedBytes = new byte[34];
		encryptedBytes[0] = (byte) 121;
		encryptedBytes[1] = (byte) -39;
		encryptedBytes[2] = (byte) 48;
		encryptedBytes[3] = (byte) -70;
		encryptedBytes[4] = (byte) 114;
		encryptedBytes[5] = (byte) -36;
		encryptedBytes[6] = (byte) -17;
		encryptedBytes[7] = (byte) -15;
		encryptedBytes[8] = (byte) -89;
		encryptedBytes[9] = (byte) -3;
		encryptedBytes[10] = (byte) 66;
		encryptedBytes[11] = (byte) 26;
		encryptedBytes[12] = (byte) 86;
		encryptedBytes[13] = (byte) 17;
		// The fold result is XORed with 0xb3c2009f to give an index within 0 to 33. Slot 14 is the
		// only position not written with a literal index.
		encryptedBytes[QuadOps.fold(0, -1, -1606418430, 327286928) ^ 0xb3c2009f] = (byte) 24;
		encryptedBytes[15] = (byte) -115;
		encryptedBytes[16] = (byte) 83;
		encryptedBytes[17] = (byte) -5;
		encryptedBytes[18] = (byte) 51;
		encryptedBytes[19] = (byte) -118;
		encryptedBytes[20] = (byte) -65;
		encryptedBytes[21] = (byte) -9;
		// PackedMath.merge is added to the constant, and the sum decides which bits the gathering
		// below sees.
		long mixedBits = 0x5555555555555555L + PackedMath.merge(0L, 0L, 0L, 0L);
		// gather the even bits of each 16-bit group into one byte per group
		long group3 = mixedBits >>> 48 & 0x5555L;
		// This branch gathers even bits instead. The mask 0x5555 keeps positions 0, 2, 4 and so
		// on, and a single right shift by 1 starts the packing. For example, 0x5555 becomes
		// 0x3333, then 0x0F0F, then 0xFF.
		long group3Pairs = (group3 >>> 1 | group3) & 0x33333333L;
		long group3Nibbles = (group3Pairs >>> 2 | group3Pairs) & 0xf0f0f0fL;
		long group2 = mixedBits >>> 32 & 0x5555L;
		long group2Pairs = (group2 >>> 1 | group2) & 0x33333333L;
		long group2Nibbles = (group2Pairs >>> 2 | group2Pairs) & 0xf0f0f0fL;
		long group1 = mixedBits >>> 16 & 0x5555L;
		long group1Pairs = (group1 >>> 1 | group1) & 0x33333333L;
		long group1Nibbles = (group1Pairs >>> 2 | group1Pairs) & 0xf0f0f0fL;
		long group0 = mixedBits & 0x5555L;
		long group0Pairs = (group0 >>> 1 | group0) & 0x33333333L;
		long group0Nibbles = (group0Pairs >>> 2 | group0Pairs) & 0xf0f0f0fL;
		int evenBits = (int) ((group0Nibbles >>> 4 | group0Nibbles) & 0xff00ffL
				| ((group1Nibbles >>> 4 | group1Nibbles) & 0xff00ffL) << 8
				| ((group2Nibbles >>> 4 | group2Nibbles) & 0xff00ffL) << 16
				| ((group3Nibbles >>> 4 | group3Nibbles) & 0xff00ffL) << 24);
		// The int is ORed with 0xf03588f9 and masked with 0x16038c80. It is then added to 1327648
		// and only after that XORed with 0xe9e83146, with the cast keeping the low 8 bits as byte
		// 22.
		encryptedBytes[22] = (byte) (((evenBits | 0xf03588f9) & 0x16038c80) + 1327648 ^ 0xe9e83146);
		encryptedBytes[23] = (byte) -121;
		encryptedBytes[24] = (byte) 123;
		encryptedBytes[25] = (byte) -93;
		encryptedBytes[26] = (byte) -106;
		encryptedBytes[27] = (byte) 25;
		encryptedBytes[28] = (byte) 21;
		encryptedBytes[29] = (byte) 85;
		encryptedBytes[30] = (byte) 3;
		encryptedBytes[31] = (byte) -114;
		encryptedBytes[32] = (byte) 111;
		encryptedBytes[33] = (byte) 76;

		// xorKeys is passed first, and the name below is built from xorKeys, not from
		// encryptedBytes.
		AbstractCertChecker.unscrambleBytes(xorKeys, encryptedBytes);

		Charset charset = StandardCharsets.UTF_8;
		String newKey = new String(xorKeys, charset).intern();
		// obj is the same reference as owner, read once into a local.
		obj.addNamePair(newKey, originalString);

		return Unit.INSTANCE;
	}

	/**
	 * Handles caseIndex 6, the only branch that uses transformBytes. It passes xorKeys first with
	 * a 25-byte table second and builds the name from xorKeys.
	 */
	private final Object buildFifth(Object item) {
		byte[] xorKeys;
		byte[] encryptedBytes;
		String originalString = (String) item;
		xorKeys = new byte[0];

		encryptedBytes = new byte[25];
		encryptedBytes[0] = (byte) -70;
		encryptedBytes[1] = (byte) 47;
		encryptedBytes[2] = (byte) 48;
		encryptedBytes[3] = (byte) 104;
		encryptedBytes[4] = (byte) 119;
		encryptedBytes[5] = (byte) -120;
		encryptedBytes[6] = (byte) -49;
		encryptedBytes[7] = (byte) 87;
		encryptedBytes[8] = (byte) 104;
		encryptedBytes[9] = (byte) -66;
		encryptedBytes[10] = (byte) 125;
		encryptedBytes[11] = (byte) -5;
		encryptedBytes[12] = (byte) -56;
		encryptedBytes[13] = (byte) 116;
		encryptedBytes[14] = (byte) 19;
		encryptedBytes[15] = (byte) 84;
		encryptedBytes[16] = (byte) 68;
		encryptedBytes[17] = (byte) -23;
		encryptedBytes[18] = (byte) -20;
		// Gathered with the odd-bit steps of buildFirst, this value only decides the index of one
		// data store after the gathering.
		long mixedBits = WideMath.combine(0x0100000000000000L, 0x400000401101L, 0L, 0x5555555555555555L);
		// gather the odd bits of each 16-bit group into one byte per group
		long group3 = mixedBits >>> 48 & 0xaaaaL;
		long group3Pairs = (group3 >>> 2 | group3 >>> 1) & 0x33333333L;
		long group3Nibbles = (group3Pairs >>> 2 | group3Pairs) & 0xf0f0f0fL;
		long group2 = mixedBits >>> 32 & 0xaaaaL;
		long group2Pairs = (group2 >>> 2 | group2 >>> 1) & 0x33333333L;
		long group2Nibbles = (group2Pairs >>> 2 | group2Pairs) & 0xf0f0f0fL;
		long group1 = mixedBits >>> 16 & 0xaaaaL;
		long group1Pairs = (group1 >>> 2 | group1 >>> 1) & 0x33333333L;
		long group1Nibbles = (group1Pairs >>> 2 | group1Pairs) & 0xf0f0f0fL;
		long group0 = mixedBits & 0xaaaaL;
		long group0Pairs = (group0 >>> 2 | group0 >>> 1) & 0x33333333L;
		long group0Nibbles = (group0Pairs >>> 2 | group0Pairs) & 0xf0f0f0fL;
		int picked = (int) ((group0Nibbles >>> 4 | group0Nibbles) & 0xff00ffL
				| ((group1Nibbles >>> 4 | group1Nibbles) & 0xff00ffL) << 8
				| ((group2Nibbles >>> 4 | group2Nibbles) & 0xff00ffL) << 16
				| ((group3Nibbles >>> 4 | group3Nibbles) & 0xff00ffL) << 24);
		// The third argument, ~picked - -1610062193, equals ~picked + 1610062193. blend's result
		// XORed with 0xb0886ecc must be an index within 0 to 24, and slot 19 is the only position
		// without a literal store.
		encryptedBytes[IntOps.blend(picked, 1610062193, ~picked - -1610062193) ^ 0xb0886ecc] = (byte) 32;
		encryptedBytes[20] = (byte) 18;
		encryptedBytes[21] = (byte) 9;
		encryptedBytes[22] = (byte) -7;
		encryptedBytes[23] = (byte) 62;
		encryptedBytes[24] = (byte) -22;

		// The data table goes second and xorKeys first, so the name comes from xorKeys.
		AbstractCertChecker.transformBytes(xorKeys, encryptedBytes);

		Charset charset = StandardCharsets.UTF_8;
		String newKey = new String(xorKeys, charset).intern();
		owner.addNamePair(newKey, originalString);
		return Unit.INSTANCE;
	}

	/**
	 * Handles caseIndex 7, the only branch that uses mixBackward. A 26-byte data table goes first
	 * and an empty key array second, and the name comes from the data table.
	 */
	private final Object buildSixth(Object item) {
		byte[] xorKeys;
		byte[] encryptedBytes;
		String originalString = (String) item;
		encryptedBytes = new byte[26];
		encryptedBytes[0] = (byte) -92;
		encryptedBytes[1] = (byte) -98;
		encryptedBytes[2] = (byte) -83;
		encryptedBytes[3] = (byte) 125;
		encryptedBytes[4] = (byte) -45;
		int offset = -576579928;
		// With offset at -576579928, the second argument -576579923 - offset is 5. The fold's
		// result must be within 0 to 25, and slot 5 is the only position without a literal store.
		encryptedBytes[PairOps.fold(~offset | 0xdda216ad, -576579923 - offset)] = (byte) -108;
		encryptedBytes[6] = (byte) -55;
		encryptedBytes[7] = (byte) -53;
		encryptedBytes[8] = (byte) 20;
		encryptedBytes[9] = (byte) -38;
		encryptedBytes[10] = (byte) 23;
		encryptedBytes[11] = (byte) 5;
		encryptedBytes[12] = (byte) 112;
		encryptedBytes[13] = (byte) -50;
		encryptedBytes[14] = (byte) -122;
		encryptedBytes[15] = (byte) -4;
		encryptedBytes[16] = (byte) 69;
		encryptedBytes[17] = (byte) 13;
		encryptedBytes[18] = (byte) -54;
		encryptedBytes[19] = (byte) 55;
		encryptedBytes[20] = (byte) 86;
		encryptedBytes[21] = (byte) -52;
		encryptedBytes[22] = (byte) 2;
		encryptedBytes[23] = (byte) -43;
		encryptedBytes[24] = (byte) 62;
		encryptedBytes[25] = (byte) 108;
		xorKeys = new byte[0];

		AbstractCertChecker.mixBackward(encryptedBytes, xorKeys);

		Charset charset = StandardCharsets.UTF_8;
		String newKey = new String(encryptedBytes, charset).intern();
		owner.addNamePair(newKey, originalString);
		return Unit.INSTANCE;
	}

	/**
	 * Cases 0 and 3 to 7 return a builder's result directly, while cases 1, 2 and the default run
	 * inline and break to the shared return. Every path thus yields Unit.INSTANCE unless a cast, a
	 * null owner or an out-of-range index throws.
	 */
	@Override
	public final Object apply(Object item) {
		int index = this.caseIndex;
		// cache is a local alias for owner, used by the inline blocks.
		AbstractCertChecker cache = this.owner;

		switch (index) {
			case 0: return this.buildFirst(item);
			// Both arrays are zero-length here, so unscrambleBytes receives no table bytes, and
			// the name comes from xorKeys, the first argument.
			case 1: {
				byte[] xorKeys;
				byte[] encryptedBytes;
				String originalString = (String) item;
				// As in buildFourth, getClass acts as a null check on owner before the arrays
				// exist.
				cache.getClass();
				xorKeys = new byte[0];

				encryptedBytes = new byte[0];

				AbstractCertChecker.unscrambleBytes(xorKeys, encryptedBytes);

				Charset charset = StandardCharsets.UTF_8;
				String newKey = new String(xorKeys, charset).intern();
				cache.addNamePair(newKey, originalString);
				break;
			}

			// The 40-byte table, the longest in this class, goes second and xorKeys goes first.
			// The name is built from xorKeys, as in case 1.
			case 2: {
				byte[] xorKeys;
				byte[] encryptedBytes;
				String originalString = (String) item;
				cache.getClass();
				xorKeys = new byte[0];

				encryptedBytes = new byte[40];
				encryptedBytes[0] = (byte) -63;
				encryptedBytes[1] = (byte) -99;
				encryptedBytes[2] = (byte) 90;
				encryptedBytes[3] = (byte) -82;
				encryptedBytes[4] = (byte) 12;
				encryptedBytes[5] = (byte) -115;
				encryptedBytes[6] = (byte) -107;
				encryptedBytes[7] = (byte) 79;
				encryptedBytes[8] = (byte) 95;
				encryptedBytes[9] = (byte) -121;
				encryptedBytes[10] = (byte) 5;
				encryptedBytes[11] = (byte) 55;
				encryptedBytes[12] = (byte) -61;
				encryptedBytes[13] = (byte) 27;
				encryptedBytes[14] = (byte) -61;
				encryptedBytes[15] = (byte) -26;
				encryptedBytes[16] = (byte) -122;
				encryptedBytes[17] = (byte) -63;
				encryptedBytes[18] = (byte) -68;
				encryptedBytes[19] = (byte) 11;
				encryptedBytes[20] = (byte) 13;
				encryptedBytes[21] = (byte) -30;
				encryptedBytes[22] = (byte) 57;
				encryptedBytes[23] = (byte) -55;
				encryptedBytes[24] = (byte) 50;
				encryptedBytes[25] = (byte) 78;
				encryptedBytes[26] = (byte) -57;
				encryptedBytes[27] = (byte) 115;
				encryptedBytes[28] = (byte) -80;
				encryptedBytes[29] = (byte) -17;
				encryptedBytes[30] = (byte) -16;
				encryptedBytes[31] = (byte) 54;
				encryptedBytes[32] = (byte) -17;
				encryptedBytes[33] = (byte) -49;
				encryptedBytes[34] = (byte) 88;
				encryptedBytes[35] = (byte) -32;
				encryptedBytes[36] = (byte) 83;
				encryptedBytes[37] = (byte) -91;
				encryptedBytes[38] = (byte) 116;
				encryptedBytes[39] = (byte) -121;

				AbstractCertChecker.unscrambleBytes(xorKeys, encryptedBytes);

				Charset charset = StandardCharsets.UTF_8;
				String newKey = new String(xorKeys, charset).intern();
				cache.addNamePair(newKey, originalString);
				break;
			}

			case 3: return this.buildSecond(item);
			case 4: return this.buildThird(item);
			case 5: return this.buildFourth(item);
			case 6: return this.buildFifth(item);
			case 7: return this.buildSixth(item);
			// Reached for every caseIndex outside 0 to 7, including negatives. It pairs a 32-byte
			// data table with a 32-byte key table, passes data first to unscrambleBytes and builds
			// the name from the data table.
			default: {
				byte[] xorKeys;
				byte[] encryptedBytes;
				String originalString = (String) item;
				cache.getClass();
				encryptedBytes = new byte[32];
				encryptedBytes[0] = (byte) 101;
				encryptedBytes[1] = (byte) 108;
				encryptedBytes[2] = (byte) 16;
				encryptedBytes[3] = (byte) -17;
				encryptedBytes[4] = (byte) -96;
				encryptedBytes[5] = (byte) 109;
				encryptedBytes[6] = (byte) -120;
				encryptedBytes[7] = (byte) 74;
				encryptedBytes[8] = (byte) -96;
				encryptedBytes[9] = (byte) -47;
				encryptedBytes[10] = (byte) -109;
				encryptedBytes[11] = (byte) -114;
				encryptedBytes[12] = (byte) -13;
				encryptedBytes[13] = (byte) 118;
				encryptedBytes[14] = (byte) 21;
				encryptedBytes[15] = (byte) -39;
				encryptedBytes[16] = (byte) 12;
				encryptedBytes[17] = (byte) 111;
				encryptedBytes[18] = (byte) -49;
				encryptedBytes[19] = (byte) -59;
				encryptedBytes[20] = (byte) -2;
				encryptedBytes[21] = (byte) 94;
				encryptedBytes[22] = (byte) -88;
				encryptedBytes[23] = (byte) -56;
				encryptedBytes[24] = (byte) -111;
				encryptedBytes[25] = (byte) 22;
				encryptedBytes[26] = (byte) -38;
				encryptedBytes[27] = (byte) -67;
				encryptedBytes[28] = (byte) -112;
				encryptedBytes[29] = (byte) 48;
				encryptedBytes[30] = (byte) 94;
				encryptedBytes[31] = (byte) -20;
				xorKeys = new byte[32];
				xorKeys[0] = (byte) -11;
				xorKeys[1] = (byte) 78;
				xorKeys[2] = (byte) 62;
				xorKeys[3] = (byte) -93;
				xorKeys[4] = (byte) -65;
				xorKeys[5] = (byte) 52;
				xorKeys[6] = (byte) -43;
				xorKeys[7] = (byte) 72;
				xorKeys[8] = (byte) -37;
				xorKeys[9] = (byte) -18;
				xorKeys[10] = (byte) -26;
				xorKeys[11] = (byte) 19;
				xorKeys[12] = (byte) 127;
				xorKeys[13] = (byte) 66;
				xorKeys[14] = (byte) 61;
				xorKeys[15] = (byte) -43;
				xorKeys[16] = (byte) 86;
				xorKeys[17] = (byte) 75;
				xorKeys[18] = (byte) -92;
				xorKeys[19] = (byte) -48;
				xorKeys[20] = (byte) -124;
				xorKeys[21] = (byte) 58;
				xorKeys[22] = (byte) -73;
				xorKeys[23] = (byte) -44;
				xorKeys[24] = (byte) -50;
				xorKeys[25] = (byte) -81;
				xorKeys[26] = (byte) -98;
				xorKeys[27] = (byte) -13;
				xorKeys[28] = (byte) -68;
				xorKeys[29] = (byte) -127;
				xorKeys[30] = (byte) 28;
				xorKeys[31] = (byte) -103;

				// Same call shape as buildThird: equal-length data and keys, data first.
				AbstractCertChecker.unscrambleBytes(encryptedBytes, xorKeys);

				Charset charset = StandardCharsets.UTF_8;
				String newKey = new String(encryptedBytes, charset).intern();
				cache.addNamePair(newKey, originalString);
				break;
			}
		}
		// Only cases 1, 2 and the default reach this line, since every other case has already
		// returned.
		return Unit.INSTANCE;
	}
}
