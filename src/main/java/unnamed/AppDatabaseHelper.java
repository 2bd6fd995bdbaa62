/*
 * Builds a database helper whose name is produced at run time: inline byte arrays and key arrays
 * of matching length are transformed in place and read back as UTF-8 strings. The static
 * initializer decodes two such pairs with transformBlocks and interns the results. Each
 * construction calls decodeName, which decodes one string with transformXor and passes it, with
 * the Context, to Checks.register, then decodes a second one and returns it as the name given to
 * BaseDatabaseHelper. Many key and data bytes are derived from the length of this class's fully
 * qualified name, so the decoded text depends on that name. Each public transform runs a
 * while/switch loop in which every case picks the next case by rewriting an int state.
 */
package unnamed;

import android.content.Context;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class AppDatabaseHelper extends BaseDatabaseHelper {

	// decodes two strings and interns them
	static {
		// Inverting the name length and ORing in a constant leaves only the bits the constant
		// lacks tied to the name, so renaming the class or moving its package changes this value
		// and every byte derived from it.
		int nameBitsA = ~AppDatabaseHelper.class.getName().length() | 0x7898ff70;
		// Only the low 32 bits of seedA and maskA are read, one byte at a time through the shifts
		// by 8, 16 and 24.
		long seedA = -1631449980;
		long maskA = nameBitsA;
		// each byte's bits are spread onto the even bits of a 16-bit lane; after adding two such
		// values, a lane's odd bits hold the AND and its even bits the XOR of the inputs
		long spreadA = ((((seedA >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
				& 0x5555L) << 48 | ((((seedA >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
				* 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seedA >>> 8 & 0xffL) * 72340172838076673L
				& 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
				| ((seedA & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
				+ ((((maskA >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
				& 0x5555L) << 48 | ((((maskA >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
				* 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((maskA >>> 8 & 0xffL) * 72340172838076673L
				& 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
				| ((maskA & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L));
		// Masking with 0xaaaa keeps each lane's odd bits, which are the AND of the two input
		// bytes. For bytes 5 and 3 the spreads are 0x11 and 0x05, and their sum 0x16 has only odd
		// bit 1 set, which compacts to 1 = 5 & 3.
		long lane3A = spreadA >>> 48 & 0xaaaaL;
		// First compaction step: shifting by 1 moves each odd bit onto an even position and
		// shifting by 2 brings the next one beside it, so the 0x33333333 mask packs every two kept
		// bits into an adjacent pair.
		long lane3PairsA = (lane3A >>> 2 | lane3A >>> 1) & 0x33333333L;
		// The second step joins neighbouring pairs into nibbles. The final >>> 4 with the 0xff00ff
		// mask, applied where the lanes are packed, turns the two nibbles into one byte.
		long lane3NibblesA = (lane3PairsA >>> 2 | lane3PairsA) & 0xf0f0f0fL;
		long lane2A = spreadA >>> 32 & 0xaaaaL;
		long lane2PairsA = (lane2A >>> 2 | lane2A >>> 1) & 0x33333333L;
		long lane2NibblesA = (lane2PairsA >>> 2 | lane2PairsA) & 0xf0f0f0fL;
		long lane1A = spreadA >>> 16 & 0xaaaaL;
		long lane1PairsA = (lane1A >>> 2 | lane1A >>> 1) & 0x33333333L;
		long lane1NibblesA = (lane1PairsA >>> 2 | lane1PairsA) & 0xf0f0f0fL;
		long lane0A = spreadA & 0xaaaaL;
		long lane0PairsA = (lane0A >>> 2 | lane0A >>> 1) & 0x33333333L;
		long lane0NibblesA = (lane0PairsA >>> 2 | lane0PairsA) & 0xf0f0f0fL;
		// The four compacted lanes return to byte positions 0, 8, 16 and 24, so the packed int is
		// seedA & maskA. A name-dependent term is added, a constant is XORed in and the result is
		// truncated to a byte. The other computed byte comes from the name length alone.
		byte[] firstData = {(byte) ((int) ((lane0NibblesA >>> 4 | lane0NibblesA) & 0xff00ffL | (((lane1NibblesA >>> 4 | lane1NibblesA) & 0xff00ffL) << 8
				| (((lane2NibblesA >>> 4 | lane2NibblesA) & 0xff00ffL) << 16 | ((lane3NibblesA >>> 4 | lane3NibblesA) & 0xff00ffL) << 24)))
				+ (AppDatabaseHelper.class.getName().length() & 0x86420086 | 0x20210022) ^ 0x411cf36b), -112, 79, -94, 71, 81,
				(byte) (((~AppDatabaseHelper.class.getName().length() | 0xc7ddd5d5) & 0x53220490)
				+ (AppDatabaseHelper.class.getName().length() & 0x10636204 | 0x416204) ^ 0x536366e6), -53, -116, 20, -44};
		// The key has eleven bytes, as many as firstData, because the transforms read key and data
		// at the same positions.
		byte[] firstKey = new byte[11];
		firstKey[0] = -65;
		firstKey[1] = -72;
		firstKey[2] = 81;
		// The second seed goes through the same spread-and-add scheme. Its lanes are again masked
		// with 0xaaaa, so the packed word is seedB & maskB.
		int nameBitsB = ~AppDatabaseHelper.class.getName().length() | 0xd97080c6;
		long seedB = 944256026;
		long maskB = nameBitsB;
		long spreadB = ((((seedB >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
				& 0x5555L) << 48 | ((((seedB >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
				* 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((seedB >>> 8 & 0xffL) * 72340172838076673L
				& 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
				+ (((seedB & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
				+ ((((maskB >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
				& 0x5555L) << 48 | ((((maskB >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
				* 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((maskB >>> 8 & 0xffL) * 72340172838076673L
				& 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
				+ (((maskB & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
		long lane3B = spreadB >>> 48 & 0xaaaaL;
		long lane3PairsB = (lane3B >>> 2 | lane3B >>> 1) & 0x33333333L;
		long lane3NibblesB = (lane3PairsB >>> 2 | lane3PairsB) & 0xf0f0f0fL;
		long lane2B = spreadB >>> 32 & 0xaaaaL;
		long lane2PairsB = (lane2B >>> 2 | lane2B >>> 1) & 0x33333333L;
		long lane2NibblesB = (lane2PairsB >>> 2 | lane2PairsB) & 0xf0f0f0fL;
		long lane1B = spreadB >>> 16 & 0xaaaaL;
		long lane1PairsB = (lane1B >>> 2 | lane1B >>> 1) & 0x33333333L;
		long lane1NibblesB = (lane1PairsB >>> 2 | lane1PairsB) & 0xf0f0f0fL;
		long lane0B = spreadB & 0xaaaaL;
		long lane0PairsB = (lane0B >>> 2 | lane0B >>> 1) & 0x33333333L;
		long lane0NibblesB = (lane0PairsB | lane0PairsB >>> 2) & 0xf0f0f0fL;
		// nameMaskC keeps only the name-length bits selected by the constant. nameTermC adds a
		// fixed value and subtracts the overlapping bits again, so it also changes with the class
		// name.
		int nameMaskC = AppDatabaseHelper.class.getName().length() & 0x220a3418;
		int nameTermC = (AppDatabaseHelper.class.getName().length() & ~nameMaskC & 0x3830000) + 58916864 + nameMaskC
				- ((AppDatabaseHelper.class.getName().length() | nameMaskC) & 0x3830000);
		// negatedB is the negated AND word. Mixing | and + between the lanes gives the same word
		// because the shifted lanes occupy disjoint bits.
		int negatedB = -(int) ((lane0NibblesB | lane0NibblesB >>> 4) & 0xff00ffL | (((lane1NibblesB >>> 4 | lane1NibblesB) & 0xff00ffL) << 8)
				+ (((lane2NibblesB >>> 4 | lane2NibblesB) & 0xff00ffL) << 16 | ((lane3NibblesB >>> 4 | lane3NibblesB) & 0xff00ffL) << 24));
		// (~a & b) * 2 - (a ^ b) equals b - a. The byte is therefore nameTermC minus negatedB,
		// that is nameTermC plus the AND word, XORed with a constant. Check with a = 1, b = 3: 2*2
		// - 2 = 2 = 3 - 1.
		firstKey[3] = (byte) (0xc434cbb4 ^ (~negatedB & nameTermC) * 2 - (negatedB ^ nameTermC));
		firstKey[4] = 76;
		firstKey[5] = 15;
		firstKey[6] = 41;
		firstKey[7] = -114;
		firstKey[8] = -45;
		int nameBitsD = ~AppDatabaseHelper.class.getName().length();
		long seedD = -1589831496;
		long maskD = nameBitsD;
		// Adding 0x5555555555555555 puts 1 into every even bit of the sum, so each 2-bit pair
		// holds 1 + x + y. Its odd bit is then set when either input bit is set, which turns the
		// 0xaaaa lanes below into seedD | maskD instead of an AND. For bytes 5 and 3 they compact
		// to 7.
		long spreadD = ((((seedD >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
				& 0x5555L) << 48 | ((((seedD >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
				* 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seedD >>> 8 & 0xffL) * 72340172838076673L
				& 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
				+ (((seedD & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
				+ ((((maskD >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
				& 0x5555L) << 48 | ((((maskD >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
				* 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((maskD >>> 8 & 0xffL) * 72340172838076673L
				& 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
				+ (((maskD & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
				+ 6148914691236517205L;
		long lane3D = spreadD >>> 48 & 0xaaaaL;
		long lane3PairsD = (lane3D >>> 2 | lane3D >>> 1) & 0x33333333L;
		long lane3NibblesD = (lane3PairsD >>> 2 | lane3PairsD) & 0xf0f0f0fL;
		long lane2D = spreadD >>> 32 & 0xaaaaL;
		long lane2PairsD = (lane2D >>> 2 | lane2D >>> 1) & 0x33333333L;
		long lane2NibblesD = (lane2PairsD >>> 2 | lane2PairsD) & 0xf0f0f0fL;
		long lane1D = spreadD >>> 16 & 0xaaaaL;
		long lane1PairsD = (lane1D >>> 2 | lane1D >>> 1) & 0x33333333L;
		long lane1NibblesD = (lane1PairsD >>> 2 | lane1PairsD) & 0xf0f0f0fL;
		long lane0D = spreadD & 0xaaaaL;
		long lane0PairsD = (lane0D >>> 2 | lane0D >>> 1) & 0x33333333L;
		long lane0NibblesD = (lane0PairsD >>> 2 | lane0PairsD) & 0xf0f0f0fL;
		int nameMaskE = AppDatabaseHelper.class.getName().length() & 0x6c820343;
		// keyIndex mixes a name-dependent mask with the OR word, keeping only the bits of
		// 0xcda801c3. It is used only to choose a slot in firstKey.
		int keyIndex = BitMixer.mix(nameMaskE, -nameMaskE - 1 | 0xdfecbdff, 538132993,
				(int) ((lane0NibblesD >>> 4 | lane0NibblesD) & 0xff00ffL | (((lane1NibblesD >>> 4 | lane1NibblesD) & 0xff00ffL) << 8
				| (((lane2NibblesD >>> 4 | lane2NibblesD) & 0xff00ffL) << 16 | ((lane3NibblesD >>> 4 | lane3NibblesD) & 0xff00ffL) << 24))) & 0xcda801c3);
		// (k | C) - (k & C) equals k ^ C, so the slot is keyIndex XOR 0xedbb43ca. Every other slot
		// is written at a literal index. An index outside 0..10 would throw here and fail class
		// initialization.
		firstKey[(keyIndex | 0xedbb43ca) - (keyIndex & 0xedbb43ca)] = 125;
		firstKey[10] = -80;
		// transformBlocks rewrites firstData in place and may also write into firstKey, so both
		// arrays must be complete before this call.
		transformBlocks(firstData, firstKey);
		Charset charset = StandardCharsets.UTF_8;
		// The bytes are read as UTF-8 and the String is added to the JVM string pool. The returned
		// reference is discarded, so the pool entry is the only lasting effect.
		new String(firstData, charset).intern();
		int nameMaskF = (~AppDatabaseHelper.class.getName().length() | 0x9355f557) & 0x23118145;
		int nameMaskG = AppDatabaseHelper.class.getName().length() & 0x28c00600;
		long seedG = 214044304;
		long maskG = nameMaskG;
		// The seed and mask spreads, split into a high and a low part, go through
		// LongMixer.combine together with the 0x5555 constant. The lanes are then read with 0xaaaa
		// and compacted as before.
		long spreadG = LongMixer.combine((((seedG >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
				& 0x5555L) << 48,
				((((seedG >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
				& 0x5555L) << 32) + ((((seedG >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
				* 72624976668147841L >>> 49 & 0x5555L) << 16
				| ((seedG & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L),
				(((maskG >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
				<< 48 | ((((maskG >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
				& 0x5555L) << 32) + ((((maskG >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
				* 72624976668147841L >>> 49 & 0x5555L) << 16
				| ((maskG & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L),
				6148914691236517205L);
		long lane3G = spreadG >>> 48 & 0xaaaaL;
		long lane3PairsG = (lane3G >>> 2 | lane3G >>> 1) & 0x33333333L;
		long lane3NibblesG = (lane3PairsG >>> 2 | lane3PairsG) & 0xf0f0f0fL;
		long lane2G = spreadG >>> 32 & 0xaaaaL;
		long lane2PairsG = (lane2G >>> 2 | lane2G >>> 1) & 0x33333333L;
		long lane2NibblesG = (lane2PairsG >>> 2 | lane2PairsG) & 0xf0f0f0fL;
		long lane1G = spreadG >>> 16 & 0xaaaaL;
		long lane1PairsG = (lane1G >>> 2 | lane1G >>> 1) & 0x33333333L;
		long lane1NibblesG = (lane1PairsG >>> 2 | lane1PairsG) & 0xf0f0f0fL;
		long lane0G = spreadG & 0xaaaaL;
		long lane0PairsG = (lane0G >>> 2 | lane0G >>> 1) & 0x33333333L;
		long lane0NibblesG = (lane0PairsG >>> 2 | lane0PairsG) & 0xf0f0f0fL;
		int packedG = (int) ((lane0NibblesG >>> 4 | lane0NibblesG) & 0xff00ffL | (((lane1NibblesG >>> 4 | lane1NibblesG) & 0xff00ffL) << 8)
				+ ((((lane2NibblesG >>> 4 | lane2NibblesG) & 0xff00ffL) << 16) + (((lane3NibblesG >>> 4 | lane3NibblesG) & 0xff00ffL) << 24)));
		int negatedF = -nameMaskF;
		// This uses the same b - a identity as firstKey[3]: the value is packedG plus nameMaskF,
		// XORed with 0x2fd38fac, and only its low byte reaches secondData.
		int dataByteF = 0x2fd38fac ^ (~negatedF & packedG) * 2 - (negatedF ^ packedG);
		int nameMaskH = (~AppDatabaseHelper.class.getName().length() | 0xb9e795d4) & 0x2c220594;
		int nameMaskI = AppDatabaseHelper.class.getName().length() & 0x4000068;
		long seedI = 17426536;
		long maskI = nameMaskI;
		long spreadI = LongMixer.combine((((seedI >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
				& 0x5555L) << 48,
				(((seedI >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
				<< 32 | ((((seedI >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
				& 0x5555L) << 16)
				+ (((seedI & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L),
				(((maskI >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
				<< 48 | ((((maskI >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
				& 0x5555L) << 32) + (((((maskI >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
				* 72624976668147841L >>> 49 & 0x5555L) << 16)
				+ (((maskI & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)),
				6148914691236517205L);
		long lane3I = spreadI >>> 48 & 0xaaaaL;
		long lane3PairsI = (lane3I >>> 2 | lane3I >>> 1) & 0x33333333L;
		// The operands of the OR are in a different order than in the earlier blocks, but the
		// nibbles come out the same.
		long lane3NibblesI = (lane3PairsI | lane3PairsI >>> 2) & 0xf0f0f0fL;
		long lane2I = spreadI >>> 32 & 0xaaaaL;
		long lane2PairsI = (lane2I >>> 2 | lane2I >>> 1) & 0x33333333L;
		long lane2NibblesI = (lane2PairsI | lane2PairsI >>> 2) & 0xf0f0f0fL;
		long lane1I = spreadI >>> 16 & 0xaaaaL;
		long lane1PairsI = (lane1I >>> 2 | lane1I >>> 1) & 0x33333333L;
		long lane1NibblesI = (lane1PairsI | lane1PairsI >>> 2) & 0xf0f0f0fL;
		long lane0I = spreadI & 0xaaaaL;
		long lane0PairsI = (lane0I >>> 2 | lane0I >>> 1) & 0x33333333L;
		long lane0NibblesI = (lane0PairsI | lane0PairsI >>> 2) & 0xf0f0f0fL;
		// The lanes are ORed in a different order, which gives the same word because each lane
		// occupies its own byte. nameMaskH is then added.
		int packedI = nameMaskH + (int) ((lane0NibblesI | lane0NibblesI >>> 4) & 0xff00ffL | (((lane3NibblesI | lane3NibblesI >>> 4) & 0xff00ffL) << 24
				| ((lane2NibblesI | lane2NibblesI >>> 4) & 0xff00ffL) << 16 | ((lane1NibblesI | lane1NibblesI >>> 4) & 0xff00ffL) << 8));
		// Fifteen data bytes. The byte at index 6 uses a + b - 2(a & b), which is a ^ b, so it is
		// packedI XOR 0x2d2bedae truncated to a byte.
		byte[] secondData = {-125, 4, 41, 79, -124, (byte) dataByteF, (byte) (packedI + 757853614 - (packedI & 0x2d2bedae) * 2), -69, 98, 58,
				121, -1, 127, 78, -2};
		// Same length as secondData, as the transform requires.
		byte[] secondKey = new byte[15];
		int nameMaskJ = (~AppDatabaseHelper.class.getName().length() | 0x87584a03) & 0xef42289;
		// ~-x + 1 equals x, so the index is 0xff4a2df XOR (name-length term + nameMaskJ). Slots 1
		// to 9 are literals.
		secondKey[0xff4a2df ^ (AppDatabaseHelper.class.getName().length() & 0x9a420dc | 0x1008056) + ~-nameMaskJ + 1] = -18;
		secondKey[1] = 53;
		secondKey[2] = 91;
		secondKey[3] = 35;
		secondKey[4] = -8;
		secondKey[5] = -22;
		secondKey[6] = 34;
		secondKey[7] = -27;
		secondKey[8] = 49;
		secondKey[9] = 30;
		int invertedNameK = ~AppDatabaseHelper.class.getName().length();
		int nameMaskK = AppDatabaseHelper.class.getName().length() & 0x1e00014 | 0x812005;
		// (x ^ C) + (x & C) equals x | C because the two parts share no bits. So negatedK is the
		// negation of 0x41620412 & (~nameLength | 0x469e7ee7).
		int negatedK = -(0x41620412 & (invertedNameK ^ 0x469e7ee7) + (invertedNameK & 0x469e7ee7));
		// (a ^ b) - (~a & b) * 2 equals a - b, so slot 10 is nameMaskK minus negatedK, XORed with
		// a constant. Check with 5 and 3: 6 - 2*2 = 2.
		secondKey[10] = (byte) (0x41e32425 ^ (nameMaskK ^ negatedK) - (~nameMaskK & negatedK) * 2);
		secondKey[11] = 116;
		secondKey[12] = 17;
		secondKey[13] = 47;
		secondKey[14] = -110;
		// The second pair is decoded in place the same way. Only its interned copy remains
		// afterwards.
		transformBlocks(secondData, secondKey);
		new String(secondData, charset).intern();
	}

	/**
	 * decodeName is evaluated as a super argument, so it runs before BaseDatabaseHelper's
	 * constructor, and its Checks.register call happens again on every construction.
	 */
	public AppDatabaseHelper(Context context) {
		super(context, decodeName(context), DatabaseOptions.DEFAULT);
	}

	// decodes and registers the first string, then decodes the name passed to the base constructor
	private static String decodeName(Context context) {
		// registerKey is one byte longer than registerData. transformXor stops at data.length, so
		// each data byte pairs with the key byte at the same index.
		byte[] registerData = {-16, -104, 75, -54, 104, -11, -97};
		byte[] registerKey = new byte[8];
		registerKey[0] = -109;
		registerKey[1] = -9;
		registerKey[2] = 37;
		registerKey[3] = -66;
		registerKey[4] = 13;
		registerKey[5] = -115;
		int nameLength = AppDatabaseHelper.class.getName().length();
		// allOnes spreads to lanes with every even bit set. The partial spreads are kept in
		// variables because spreadC reuses them.
		long allOnes = -1;
		long nameLengthBits = nameLength;
		long lowLanesOnes = ((((allOnes >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
				<< 16)
				+ (((allOnes & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L);
		long lane2Ones = (((allOnes >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
				<< 32;
		long lane3Ones = (((allOnes >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
				<< 48;
		// Adding the all-ones spread to the name-length spread leaves each pair's even bit equal
		// to 1 XOR the name bit. Masking with 0x5555 below therefore yields ~nameLength, so a name
		// byte of 5 gives 0xfa.
		long spreadA = (lane3Ones | lane2Ones + lowLanesOnes) + (((((nameLengthBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
				* 72624976668147841L >>> 49 & 0x5555L) << 48) + (((((nameLengthBits >>> 16 & 0xffL) * 72340172838076673L
				& 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((nameLengthBits >>> 8 & 0xffL)
				* 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
				| ((nameLengthBits & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
		// 0x5555 keeps the even bits, which are already in place, so the first compaction step
		// shifts by 1 rather than 2.
		long lane3A = spreadA >>> 48 & 0x5555L;
		long lane3PairsA = (lane3A >>> 1 | lane3A) & 0x33333333L;
		long lane3NibblesA = (lane3PairsA >>> 2 | lane3PairsA) & 0xf0f0f0fL;
		long lane2A = spreadA >>> 32 & 0x5555L;
		long lane2PairsA = (lane2A >>> 1 | lane2A) & 0x33333333L;
		long lane2NibblesA = (lane2PairsA >>> 2 | lane2PairsA) & 0xf0f0f0fL;
		long lane1A = spreadA >>> 16 & 0x5555L;
		long lane1PairsA = (lane1A >>> 1 | lane1A) & 0x33333333L;
		long lane1NibblesA = (lane1PairsA >>> 2 | lane1PairsA) & 0xf0f0f0fL;
		long lane0A = spreadA & 0x5555L;
		long lane0PairsA = (lane0A >>> 1 | lane0A) & 0x33333333L;
		long lane0NibblesA = (lane0PairsA >>> 2 | lane0PairsA) & 0xf0f0f0fL;
		int nameMaskB = AppDatabaseHelper.class.getName().length() & 0x4051800;
		long seedB = -1409019648;
		// xorPartA is (~nameLength | 0x65e712b) & 0x2512822, one term of the registerKey index
		// below.
		int xorPartA = ((int) (((lane0NibblesA >>> 4 | lane0NibblesA) & 0xff00ffL) + (((lane1NibblesA >>> 4 | lane1NibblesA) & 0xff00ffL) << 8
				| (((lane2NibblesA >>> 4 | lane2NibblesA) & 0xff00ffL) << 16 | ((lane3NibblesA >>> 4 | lane3NibblesA) & 0xff00ffL) << 24))) | 0x65e712b)
				& 0x2512822;
		long maskB = nameMaskB;
		// The seed and the name mask go through LongMixer.combine with the 0x5555 constant, and
		// the 0xaaaa lanes below are compacted into the index's second term.
		long spreadB = LongMixer.combine((((seedB >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
				& 0x5555L) << 48,
				((((seedB >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
				& 0x5555L) << 32) + (((((seedB >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
				* 72624976668147841L >>> 49 & 0x5555L) << 16)
				+ (((seedB & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)),
				(((maskB >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
				<< 48 | ((((maskB >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
				& 0x5555L) << 32) + (((((maskB >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
				* 72624976668147841L >>> 49 & 0x5555L) << 16)
				+ (((maskB & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)),
				6148914691236517205L);
		long lane3B = spreadB >>> 48 & 0xaaaaL;
		long lane3PairsB = (lane3B >>> 2 | lane3B >>> 1) & 0x33333333L;
		long lane3NibblesB = (lane3PairsB >>> 2 | lane3PairsB) & 0xf0f0f0fL;
		long lane2B = spreadB >>> 32 & 0xaaaaL;
		long lane2PairsB = (lane2B >>> 2 | lane2B >>> 1) & 0x33333333L;
		long lane2NibblesB = (lane2PairsB >>> 2 | lane2PairsB) & 0xf0f0f0fL;
		long lane1B = spreadB >>> 16 & 0xaaaaL;
		long lane1PairsB = (lane1B >>> 2 | lane1B >>> 1) & 0x33333333L;
		long lane1NibblesB = (lane1PairsB >>> 2 | lane1PairsB) & 0xf0f0f0fL;
		long lane0B = spreadB & 0xaaaaL;
		long lane0PairsB = (lane0B >>> 2 | lane0B >>> 1) & 0x33333333L;
		long lane0NibblesB = (lane0PairsB >>> 2 | lane0PairsB) & 0xf0f0f0fL;
		// + binds tighter than ^, so the slot is 0xae553924 XOR (xorPartA + packed word). Slots 0
		// to 5 and 7 are written at literal indices.
		registerKey[0xae553924 ^ xorPartA + (int) ((lane0NibblesB >>> 4 | lane0NibblesB) & 0xff00ffL | (((lane1NibblesB >>> 4 | lane1NibblesB) & 0xff00ffL) << 8)
				+ ((((lane2NibblesB >>> 4 | lane2NibblesB) & 0xff00ffL) << 16) + (((lane3NibblesB >>> 4 | lane3NibblesB) & 0xff00ffL) << 24)))] = -21;
		registerKey[7] = 31;
		// registerData is decoded in place only after every key slot has been set.
		transformXor(registerData, registerKey);
		Charset charset = StandardCharsets.UTF_8;
		// The decoded string is interned and then handed, with the caller's Context, to
		// Checks.register.
		Checks.register(context, new String(registerData, charset).intern());
		// A second fifteen-byte pair produces the database name through the same routine.
		byte[] nameData = {-119, -48, -27, -125, 98, -21, 11, -127, -59, -58, -113, -77, -114, -116, 60};
		byte[] nameKey = new byte[15];
		int invertedName = ~AppDatabaseHelper.class.getName().length();
		// nameMaskC and nameMaskD are both derived from the name length and go through
		// ArithHelper.combine to give nameKey[0] after an XOR with 0xb1aff2d7.
		int nameMaskC = ~((AppDatabaseHelper.class.getName().length() | 0x90e7b339 | invertedName)
				- (invertedName | AppDatabaseHelper.class.getName().length() & 0x6f184cc6)) & 0xc500102;
		int nameMaskD = AppDatabaseHelper.class.getName().length() & 0x40400500 | 0x42000c08;
		nameKey[0] = (byte) (ArithHelper.combine(nameMaskC | nameMaskD, 2, ~nameMaskC ^ nameMaskD) ^ 0xb1aff2d7);
		nameKey[1] = -79;
		nameKey[2] = -119;
		nameKey[3] = -16;
		nameKey[4] = 7;
		nameKey[5] = -120;
		long nameLengthBitsC = AppDatabaseHelper.class.getName().length();
		// spreadC repeats the ~nameLength computation with the saved all-ones lanes. lane2Ones and
		// lowLanesOnes share no bits, so | here equals the + used in spreadA.
		long spreadC = (lane3Ones | (lane2Ones | lowLanesOnes)) + (((((nameLengthBitsC >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
				* 72624976668147841L >>> 49 & 0x5555L) << 48) + (((((nameLengthBitsC >>> 16 & 0xffL) * 72340172838076673L
				& 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((nameLengthBitsC >>> 8 & 0xffL)
				* 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
				| ((nameLengthBitsC & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
		long lane3C = spreadC >>> 48 & 0x5555L;
		long lane3PairsC = (lane3C | lane3C >>> 1) & 0x33333333L;
		long lane3NibblesC = (lane3PairsC | lane3PairsC >>> 2) & 0xf0f0f0fL;
		long lane2C = spreadC >>> 32 & 0x5555L;
		long lane2PairsC = (lane2C >>> 1 | lane2C) & 0x33333333L;
		long lane2NibblesC = (lane2PairsC >>> 2 | lane2PairsC) & 0xf0f0f0fL;
		long lane1C = spreadC >>> 16 & 0x5555L;
		long lane1PairsC = (lane1C >>> 1 | lane1C) & 0x33333333L;
		long lane1NibblesC = (lane1PairsC >>> 2 | lane1PairsC) & 0xf0f0f0fL;
		long lane0C = spreadC & 0x5555L;
		long lane0PairsC = (lane0C | lane0C >>> 1) & 0x33333333L;
		long lane0NibblesC = (lane0PairsC | lane0PairsC >>> 2) & 0xf0f0f0fL;
		// xorPartC is (~nameLength | 0x7bade10b) & 0x7d3248c4, the name-dependent term of the
		// nameKey index.
		int xorPartC = ((int) (((lane0NibblesC | lane0NibblesC >>> 4) & 0xff00ffL) + ((((lane1NibblesC >>> 4 | lane1NibblesC) & 0xff00ffL) << 8)
				+ (((lane3NibblesC | lane3NibblesC >>> 4) & 0xff00ffL) << 24 | ((lane2NibblesC >>> 4 | lane2NibblesC) & 0xff00ffL) << 16))) | 0x7bade10b)
				& 0x7d3248c4;
		int nameLengthE = AppDatabaseHelper.class.getName().length();
		long seedE = -2045638420;
		long nameLengthBitsE = nameLengthE;
		// No constant is added here, so the 0xaaaa lanes below give seedE & nameLength.
		long spreadE = ((((seedE >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
				& 0x5555L) << 48) + (((((seedE >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
				* 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((seedE >>> 8 & 0xffL) * 72340172838076673L
				& 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
				+ (((seedE & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
				+ ((((nameLengthBitsE >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
				& 0x5555L) << 48 | ((((nameLengthBitsE >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
				* 72624976668147841L >>> 49 & 0x5555L) << 32) + (((nameLengthBitsE & 0xffL) * 72340172838076673L
				& 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L | (((nameLengthBitsE >>> 8 & 0xffL)
				* 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16));
		long lane3E = spreadE >>> 48 & 0xaaaaL;
		long lane3PairsE = (lane3E >>> 2 | lane3E >>> 1) & 0x33333333L;
		long lane3NibblesE = (lane3PairsE | lane3PairsE >>> 2) & 0xf0f0f0fL;
		long lane2E = spreadE >>> 32 & 0xaaaaL;
		long lane2PairsE = (lane2E >>> 2 | lane2E >>> 1) & 0x33333333L;
		long lane2NibblesE = (lane2PairsE | lane2PairsE >>> 2) & 0xf0f0f0fL;
		long lane1E = spreadE >>> 16 & 0xaaaaL;
		long lane1PairsE = (lane1E >>> 2 | lane1E >>> 1) & 0x33333333L;
		long lane1NibblesE = (lane1PairsE | lane1PairsE >>> 2) & 0xf0f0f0fL;
		long lane0E = spreadE & 0xaaaaL;
		long lane0PairsE = (lane0E >>> 2 | lane0E >>> 1) & 0x33333333L;
		long lane0NibblesE = (lane0PairsE >>> 2 | lane0PairsE) & 0xf0f0f0fL;
		// The index is (xorPartC + (AND word | 0x82082038)) XOR 0xff3a68fa. Slots 1 to 5 and 7 to
		// 14 are literals.
		nameKey[xorPartC + ((int) (((lane3NibblesE | lane3NibblesE >>> 4) & 0xff00ffL) << 24 | ((lane2NibblesE | lane2NibblesE >>> 4) & 0xff00ffL) << 16
				| ((lane1NibblesE | lane1NibblesE >>> 4) & 0xff00ffL) << 8 | (lane0NibblesE | lane0NibblesE >>> 4) & 0xff00ffL) | 0x82082038) ^ 0xff3a68fa] = 84;
		nameKey[7] = -60;
		nameKey[8] = -67;
		nameKey[9] = -78;
		nameKey[10] = -22;
		nameKey[11] = -63;
		nameKey[12] = -32;
		nameKey[13] = -19;
		nameKey[14] = 80;
		transformXor(nameData, nameKey);
		// Interning means repeated constructions pass the same pooled String instance to the base
		// constructor.
		return new String(nameData, charset).intern();
	}

	// state machine over data: whole 4-byte words first, then the trailing bytes
	public static void transformForward(byte[] data, byte[] key) {
		// source only aliases data. The setup case copies it into dataBytes and key into keyBytes,
		// and every later case works through those locals.
		byte[] source = data;
		byte[] keyBytes = null;
		// The starting state leads to the setup case. The loop leaves only through the case that
		// returns.
		int state = -1003175592;
		int tail = 0;
		int tailIndex = 0;
		int offset = 0;
		byte[] dataBytes = null;
		while (true) {
			// For any int this sum equals state << 24: if bit 24 is set the first product is state
			// * 0x1000000, otherwise the second is. So stateHigh and stateShifted are the two
			// halves of an 8-bit right rotation of state, which are then mixed with constants.
			int stateHigh = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
			int stateShifted = state >>> 8;
			int stateMix = ~((~stateShifted | 0xbeb383ec | stateHigh) - (stateShifted & 0xbeb383ec | stateHigh));
			int stateKey = -1171264002 - (stateMix & 2 | -130029571 - stateMix);
			// The switch key depends only on state, so each assigned state always reaches the same
			// case. Breaks and the default end at the fixed state after the switch.
			switch (0xbdd888e4 ^ ~stateKey + (stateKey | 1) * 2) {
				case -1922532006:
					{
						int length = dataBytes.length;
						int negTail = 0 - tail;
						// The key index comes from PairMixer and MaskHelper using the length and
						// the negated tail count. Any Java comparison with NaN is false, so the
						// ternary gives 1 and the first branch is never taken.
						double keyValue = (byte) keyBytes[PairMixer.mix(length & 2 | MaskHelper.combine(negTail, length), negTail * 3)];
						if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
							state = -1671996003;
						} else {
							state = 935800592;
						}
						// tailIndex takes the number of trailing bytes still to process.
						tailIndex = tail;
						continue;
					}
				case -1486048729:
					{
						int length = data.length;
						// 0 - (0 - x) is x, and (a & ~b) - (~a & b) is a - b, so the test asks
						// whether length - length % 4 is positive. For 3 bytes it is 0 and there
						// is no word to process. For 11 bytes it is 8.
						int remainder = 0 - (0 - data.length % 4);
						int hasWords;
						if ((length & ~remainder) - (~length & remainder) <= 0) {
							hasWords = 0;
						} else {
							hasWords = 1;
						}
						// These are the states the word case itself uses, one to loop and one
						// after its last word, so arrays shorter than 4 bytes skip straight to
						// what follows the words.
						state = hasWords != 0 ? -1515449616 : 935800592;
						if (hasWords == 0) {
							state = -10521562;
						}
						keyBytes = key;
						dataBytes = source;
						offset = 0;
						continue;
					}
				case -497756741:
					{
						int length = dataBytes.length;
						int negIndex = 0 - tailIndex;
						// (a | b) * 2 - (a ^ b) is a + b, so keyPos is length - tailIndex. The
						// second index reduces to the same sum, so current and next read one key
						// byte.
						int keyPos = (length | negIndex) * 2 - (length ^ negIndex);
						byte current = keyBytes[keyPos];
						int lengthAgain = dataBytes.length;
						byte next = keyBytes[(negIndex | lengthAgain) - (0x45569591 & ~negIndex & lengthAgain) + ((negIndex | 0x45569591) & lengthAgain)];
						// (n ^ ~c) + 2(n | c) + 1 equals n + c. With both reads equal, the key
						// byte is replaced by twice its value modulo 256, so 0x41 becomes 0x82.
						keyBytes[keyPos] = (byte) ((byte) ((byte) (next ^ ~current) + (byte) ((byte) 2 * (byte) (next | current))) + (byte) 1);
						break;
					}
				case 256719606:
					{
						// offset is always a multiple of 4, so offset | 0xfffffffc is -4 and
						// index3 is offset + 3. index2 and index1 reduce to offset + 2 and offset
						// + 1, for example 7, 6 and 5 when offset is 4.
						int index3 = offset - 1 - (offset | 0xfffffffc);
						byte keyTop = (byte) keyBytes[index3];
						// By the stateHigh identity this is keyTop << 24, with the byte's
						// sign-extension bits shifted out.
						int keyTopShifted = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
						int offsetPlus2 = offset + 2;
						int index2 = offsetPlus2 - (offset & 2);
						int key2 = keyBytes[index2] & 0xff;
						// key2 is in 0..255, so bit 16 of ~key2 is set and the product is key2 <<
						// 16. In the same way key1Shifted is key1 << 8.
						int key2Shifted = key2 * (~key2 & 0x10000);
						int keyHigh = BitMixer.mix(key2Shifted, keyTopShifted, 1, -1 - key2Shifted | -1 - keyTopShifted);
						int index1 = offsetPlus2 + (-1 - offset | 0xfffffffe);
						int key1 = keyBytes[index1] & 0xff;
						int key1Shifted = key1 * (~key1 & 0x100);
						// a - 1 - (~b | a) is a + (b & ~a), which is a | b, so this ORs the index1
						// byte into keyHigh.
						int keyUpper = key1Shifted - 1 - (~keyHigh | key1Shifted);
						int key0 = keyBytes[offset] & 0xff;
						int keyWord = ~((key0 | (~keyUpper | 0xd2faa664)) - (keyUpper & 0xd2faa664 | key0));
						byte dataTop = (byte) dataBytes[index3];
						int dataTopShifted = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
						int data2 = dataBytes[index2] & 0xff;
						int data2Shifted = data2 * (~data2 & 0x10000);
						int data1 = dataBytes[index1] & 0xff;
						int data1Shifted = data1 * (~data1 & 0x100);
						int data0 = dataBytes[offset] & 0xff;
						double keyWordValue = keyWord;
						// The NaN comparison gives 1 and 1 >>> 31 is 0, so the shift is by zero
						// and shiftedKeyWord equals keyWord.
						int shiftedKeyWord = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
						int dataPartA = -659933419 - (1983400305 - dataTopShifted | dataTopShifted & 2);
						int dataPartB = (dataPartA ^ ~data2Shifted) + (dataPartA | data2Shifted) * 2 + 1;
						int dataPartC = (dataPartB ^ data0) + (dataPartB & data0) * 2;
						int dataWord = (dataPartC | data1Shifted) - (0x8249843b & ~data1Shifted & dataPartC) + ((data1Shifted | 0x8249843b) & dataPartC);
						// The data bytes, shifted like the key bytes, are folded into dataWord,
						// and IntMixer combines that word with the key word.
						int result = IntMixer.mix(shiftedKeyWord | dataWord, shiftedKeyWord, dataWord);
						// The result is stored little-endian over the four bytes just read: the
						// low byte goes to offset and the top byte to index3.
						dataBytes[offset] = (byte) result;
						dataBytes[index1] = (byte) (result >>> 8);
						dataBytes[index2] = (byte) (result >>> 16);
						dataBytes[index3] = (byte) (result >>> 24);
						// (a ^ 4) + (a & 4) * 2 is a + 4.
						offset = (offset ^ 4) + (offset & 4) * 2;
						int length = dataBytes.length;
						int negRemainder = 0 - dataBytes.length % 4;
						long offsetLong = offset;
						// limit is length - length % 4. With 11 bytes, words start at 0 and 4, and
						// the loop stops when offset reaches 8.
						long limit = (length | negRemainder) * 2 - (length ^ negRemainder);
						// The ternary shifted right by 31 gives 1 only for -1, so more is 1
						// exactly when offset < limit.
						int more = (offsetLong < limit ? -1 : offsetLong == limit ? 0 : 1) >>> 31 & 1;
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
						// tail is the number of bytes after the last whole word, 0 to 3. less is 1
						// only for 0, and the state taken then is the one the tail step chooses
						// after its final byte.
						tail = dataBytes.length % 4;
						long tailLong = tail;
						long one = 1;
						int less = 1 & (tailLong < one ? -1 : tailLong == one ? 0 : 1) >>> 31;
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
				case 1879000533:
					{
						int length = dataBytes.length;
						int negIndex = 0 - tailIndex;
						// index equals tailIndex. The read position (index ^ len) - 2(~len &
						// index) reduces to length - tailIndex, and so do the key and write
						// positions.
						int index = 0 - negIndex;
						int indexOrLength = index | length;
						int lengthAgain = dataBytes.length;
						byte current = dataBytes[(index ^ lengthAgain) - (~lengthAgain & index) * 2];
						int lengthThird = dataBytes.length;
						byte keyValue = keyBytes[(negIndex | lengthThird) * 2 - (lengthThird ^ negIndex)];
						// ~k + 2(k | 1) equals k ^ 1, and the extra ^ 1 cancels it, so the stored
						// byte is key ^ data. For length 11, tail 3, positions 8, 9 and 10 are
						// handled in that order.
						dataBytes[indexOrLength - index * 2 + (length ^ index ^ indexOrLength)] = (byte) ((byte) ~keyValue
								+ (byte) ((byte) 2 * (byte) (keyValue | 1)) ^ current ^ 1);
						// ~t + 2t is t - 1, which is the count for the next pass.
						tail = ~tailIndex + tailIndex * 2;
						long indexLong = tailIndex;
						long two = 2;
						// less is 1 when tailIndex was 1, meaning the byte just written was the
						// last.
						int less = 1 & (indexLong < two ? -1 : indexLong == two ? 0 : 1) >>> 31;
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
				default:
					break;
			}
			// Cases that break, and keys that match no case, continue from this fixed state.
			state = 935800592;
		}
	}

	// combines each data byte with the key byte at the same index
	public static void transformXor(byte[] data, byte[] key) {
		byte[] keyBytes = null;
		int index = 0;
		int nextIndex = 0;
		// The starting state leads to setup. Every case chooses its successor, and the loop ends
		// only at the returning case.
		int state = -1850458006;
		byte[] dataBytes = null;
		while (true) {
			int stateShifted = state >>> 8;
			int flag = 1;
			// The inner product sum is state << 24, as in transformForward. It is combined with
			// state >>> 8 before the constant steps that form stateKey.
			int stateMix = stateShifted - 1 - (~((0x1000000 & state) * (state | 0x1000000) + (0xfeffffff & state) * (~state & 0x1000000)) | stateShifted);
			int stateKey = -1700147435 - (stateMix & 2 | 2028104049 - stateMix);
			state = -1396193641;
			switch (0xaebb822b ^ ~stateKey + (stateKey | 1) * 2) {
				case -1940167324:
					{
						byte current = keyBytes[index];
						// (c & ~x) - (~c & x) is c - x, and with x = -c that is 2c, so the key
						// byte at index is doubled modulo 256.
						int negated = (byte) 0 - (byte) current;
						keyBytes[index] = (byte) ((byte) (current & ~negated) - (byte) (~current & negated));
						state = 614229416;
						continue;
					}
				case -360299937:
					{
						double keyValue = (byte) keyBytes[nextIndex];
						// Comparisons with NaN are false, so flag stays 1 and state 614229416
						// follows, the same state the doubling case moves to.
						if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
							flag = 0;
						}
						if (flag == 0) {
							state = 427928065;
						}
						if (flag != 0) {
							state = 614229416;
						}
						// The position just checked becomes the index the XOR case uses.
						index = nextIndex;
						continue;
					}
				case 399486784:
					return;
				case 585276366:
					// An empty array takes the same state used after breaks instead of 1985663266,
					// the state the XOR case loops through.
					if (data.length <= 0) {
						state = -1396193641;
					} else {
						state = 1985663266;
					}
					dataBytes = data;
					keyBytes = key;
					nextIndex = 0;
					continue;
				case 1733787683:
					{
						byte value = dataBytes[index];
						byte keyValue = keyBytes[index];
						// k + v - 2(k & v) equals k ^ v. For 6 and 3: 9 - 4 = 5 = 6 ^ 3.
						dataBytes[index] = (byte) ((byte) ((byte) keyValue + (byte) value) - (byte) ((byte) 2 * (byte) (keyValue & value)));
						// (i ^ 1) + (i & 1) * 2 is i + 1.
						nextIndex = (index ^ 1) + (index & 1) * 2;
						long nextLong = nextIndex;
						long limit = dataBytes.length;
						// The loop continues while the next index is below data.length. The key
						// must be at least that long, or the key read throws.
						if (((nextLong < limit ? -1 : nextLong == limit ? 0 : 1) >>> 31 & 1) != 0) {
							state = 1985663266;
							continue;
						}
						break;
					}
				default:
					break;
			}
			state = -1396193641;
		}
	}

	// state machine over data: whole 4-byte words first, then the trailing bytes
	public static void transformIndexed(byte[] data, byte[] key) {
		byte[] source = data;
		byte[] dataBytes = null;
		int tailIndex = 0;
		int offset = 0;
		int tail = 0;
		// The loop has the same layout as transformForward, but with its own state constants and
		// an IntMixer step that forms the selector.
		int state = -585497720;
		byte[] keyBytes = null;
		while (true) {
			int stateHigh = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
			int stateShifted = state >>> 8;
			int stateMix = ~((~stateShifted | 0xf1cb17fb | stateHigh) - (stateShifted & 0xf1cb17fb | stateHigh));
			int stateKey = -1081514022 - (stateMix & 2 | -10362931 - stateMix);
			int selector = IntMixer.mix(stateKey | 0xe67a7917, stateKey, -428181225);
			int nextState = 2100390411;
			// Cases that continue without assigning a state, including default, keep this preset.
			state = -897645243;
			int flag = 1;
			switch (selector) {
				case -1819084085:
					{
						int length = dataBytes.length;
						int negIndex = 0 - tailIndex;
						int lengthAgain = dataBytes.length;
						int index = 0 - negIndex;
						// (a & ~b) - (~a & b) is a - b, so the read is at length - tailIndex. The
						// key read and the write reduce to the same position.
						byte current = dataBytes[(lengthAgain & ~index) - (~lengthAgain & index)];
						int lengthThird = dataBytes.length;
						byte keyValue = keyBytes[(lengthThird | negIndex) - (0x9bfb9859 & ~negIndex & lengthThird) + ((negIndex | 0x9bfb9859) & lengthThird)];
						// 2(k | c) - k - c equals k ^ c.
						dataBytes[(length | negIndex) * 2 - (length ^ negIndex)] = (byte) ((byte) ((byte) ((byte) 2 * (byte) (keyValue | current))
								- (byte) keyValue) - (byte) current);
						// For tailIndex 1, 2 and 3 this gives 0, 1 and 2. For 2, for example: 5 -
						// 2 = 3, 3 | 2 = 3, and 4 - 3 = 1.
						tail = 4 - (5 - tailIndex | tailIndex & 2);
						long indexLong = tailIndex;
						long two = 2;
						// When tailIndex was below 2, the last trailing byte is done and
						// nextState, still at its initial value, is used. Otherwise the break
						// leads to the state set after the switch.
						int less = (indexLong < two ? -1 : indexLong == two ? 0 : 1) >>> 31 & 1;
						if (less == 0) {
							nextState = -897645243;
						}
						if (less != 0) {
							state = nextState;
							continue;
						}
						break;
					}
				case -1350640889:
					{
						int length = data.length;
						int negRemainder = 0 - data.length % 4;
						// The expression reduces to length - length % 4, so flag is 0 when there
						// is no whole word.
						if ((length | negRemainder) - (0x3831aa16 & ~negRemainder & length) + ((negRemainder | 0x3831aa16) & length) <= 0) {
							flag = 0;
						}
						// When flag is 1 the first assignment is replaced by -1469476344, the
						// word-loop state. Short arrays get 1251644638, the state that loop sets
						// once it is finished.
						state = flag != 0 ? -897645243 : 1251644638;
						if (flag != 0) {
							state = -1469476344;
						}
						keyBytes = key;
						dataBytes = source;
						offset = 0;
						continue;
					}
				case -477594107:
					{
						int length = dataBytes.length;
						int negIndex = 0 - tailIndex;
						// keyPos and the second read index both reduce to length - tailIndex.
						int keyPos = (length | negIndex) - (0xe14783f0 & ~negIndex & length) + ((negIndex | 0xe14783f0) & length);
						byte current = keyBytes[keyPos];
						int lengthAgain = dataBytes.length;
						byte next = keyBytes[(negIndex | lengthAgain) * 2 - (lengthAgain ^ negIndex)];
						int negCurrent = (byte) 0 - (byte) current;
						int combined = negCurrent | next;
						// (x | n) + (n ^ x ^ (x | n)) is x + n. With x = -c the stored value is n
						// + c, which doubles the byte because both reads hit the same slot.
						keyBytes[keyPos] = (byte) ((byte) ((byte) combined - (byte) ((byte) 2 * (byte) negCurrent))
								+ (byte) (next ^ negCurrent ^ combined));
						state = -1057239115;
						continue;
					}
				case 769572960:
					return;
				case 783648904:
					{
						// -1 - offset | 0xfffffffc is -1 for a multiple of 4, so index3 is offset
						// + 3. index2 and index1 below are offset + 2 and offset + 1.
						int index3 = offset + 4 + (-1 - offset | 0xfffffffc);
						byte keyTop = (byte) keyBytes[index3];
						int keyTopShifted = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
						int offsetBit2 = offset & 2;
						int index2 = offset + 2 - offsetBit2;
						int key2 = keyBytes[index2] & 0xff;
						int key2Shifted = key2 * (~key2 & 0x10000);
						int keyUpper = ~((keyTopShifted | (~key2Shifted | 0x1bdaa809)) - (key2Shifted & 0x1bdaa809 | keyTopShifted));
						int index1 = offset + 1 - (offset & 1);
						int key1 = keyBytes[index1] & 0xff;
						int key1Shifted = key1 * (~key1 & 0x100);
						int keyHigh = ~((keyUpper | (~key1Shifted | 0x4f34c9ef)) - (key1Shifted & 0x4f34c9ef | keyUpper));
						int key0 = keyBytes[offset] & 0xff;
						int keyWord = BitMixer.mix(keyHigh, key0, 1, -1 - keyHigh | -1 - key0);
						byte dataTop = (byte) dataBytes[index3];
						int dataTopShifted = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
						int data2 = dataBytes[index2] & 0xff;
						int data2Shifted = data2 * (~data2 & 0x10000);
						int dataUpper = MaskMixer.mix(~dataTopShifted & 0x622bed86 & data2Shifted, data2Shifted, dataTopShifted, (dataTopShifted | 0x622bed86) & data2Shifted);
						int data1 = dataBytes[index1] & 0xff;
						int data1Shifted = data1 * (~data1 & 0x100);
						int dataHigh = ~((dataUpper | (~data1Shifted | 0x853f6546)) - (data1Shifted & 0x853f6546 | dataUpper));
						int data0 = dataBytes[offset] & 0xff;
						int dataWord = BitMixer.mix(dataHigh, data0, 1, -1 - dataHigh | -1 - data0);
						double keyWordValue = keyWord;
						int shiftedKeyWord = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
						// a + b - 2(a & b) is a ^ b, so the data word is XORed with the key word,
						// which is shifted by zero as in transformForward.
						int result = shiftedKeyWord + dataWord - (shiftedKeyWord & dataWord) * 2;
						dataBytes[offset] = (byte) result;
						dataBytes[index1] = (byte) (result >>> 8);
						dataBytes[index2] = (byte) (result >>> 16);
						dataBytes[index3] = (byte) (result >>> 24);
						// offsetBit2 is 0, so -11 - (-15 - offset) is offset + 4.
						offset = -11 - (-15 - offset | offsetBit2);
						int length = dataBytes.length;
						int lengthTerm = LengthHelper.lengthOf(dataBytes.length);
						long offsetLong = offset;
						// (a & ~b) * 2 - (a ^ b) is a - b, so limit is length minus
						// LengthHelper.lengthOf(length).
						long limit = (length & ~lengthTerm) * 2 - (length ^ lengthTerm);
						int more = (offsetLong < limit ? -1 : offsetLong == limit ? 0 : 1) >>> 31 & 1;
						// After the last word this state is set and control falls through to
						// default, whose continue keeps it rather than applying the reset after
						// the switch.
						if (more == 0) {
							state = 1251644638;
						}
						if (more != 0) {
							state = -1469476344;
							continue;
						}
					}
				default:
					continue;
				case 1758587480:
					{
						int length = dataBytes.length;
						int negTail = 0 - tail;
						// The key index reduces to length - tail.
						double keyValue = (byte) keyBytes[(length | negTail) - (0x310b7971 & ~negTail & length)
								+ ((negTail | 0x310b7971) & length)];
						if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
							state = -897645243;
						} else {
							state = -1057239115;
						}
						tailIndex = tail;
						continue;
					}
				case 2013813686:
					{
						// tail is length % 4. less is 1 only for 0, in which case nextState keeps
						// its initial value.
						tail = dataBytes.length % 4;
						long tailLong = tail;
						long one = 1;
						int less = (tailLong < one ? -1 : tailLong == one ? 0 : 1) >>> 31 & 1;
						if (less == 0) {
							nextState = -897645243;
						}
						if (less != 0) {
							state = nextState;
							continue;
						}
						break;
					}
			}
			// This is the state reached after a break, the same one the tail step falls to when
			// bytes remain.
			state = -2079636786;
		}
	}

	// state machine over data: whole 4-byte words first, then the trailing bytes
	public static void transformBlocks(byte[] data, byte[] key) {
		byte[] source = data;
		byte[] keyBytes = null;
		int state = 1516727821;
		int tailIndex = 0;
		int offset = 0;
		int tail = 0;
		byte[] dataBytes = null;
		while (true) {
			// state << 24, as in the other transforms.
			int stateHigh = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
			int stateShifted = state >>> 8;
			// MaskMixer folds the two rotation halves together with a constant before the selector
			// is derived.
			int stateMix = MaskMixer.mix(0x26cc2060 & ~stateHigh & stateShifted, stateShifted, stateHigh, (stateHigh | 0x26cc2060) & stateShifted);
			int stateKey = (stateMix ^ 0x264c5215) + (stateMix & 0x264c5215) * 2;
			// The preset equals the state applied after the switch, so breaking cases end here
			// either way.
			state = -365117735;
			int flag = 1;
			switch (~stateKey + (stateKey | 1) * 2 ^ 0x3962f1ef) {
				case -1896910703:
					{
						int length = dataBytes.length;
						int negIndex = 0 - tailIndex;
						// (a ^ b) + 2(a & b) is a + b, so keyPos is length - tailIndex. The second
						// index comes from Checks.combine.
						int keyPos = (length ^ negIndex) + (length & negIndex) * 2;
						byte current = keyBytes[keyPos];
						int lengthAgain = dataBytes.length;
						int index = 0 - negIndex;
						int indexOrLength = index | lengthAgain;
						byte next = keyBytes[Checks.combine(index, 2, indexOrLength, lengthAgain ^ index ^ indexOrLength)];
						// 2(n | c) - (n ^ c) equals n + c, so the key byte becomes the sum of the
						// two reads modulo 256.
						keyBytes[keyPos] = (byte) ((byte) ((byte) 2 * (byte) (next | current)) - (byte) (next ^ current));
						state = -746753280;
						continue;
					}
				case -1725904394:
					{
						// When tail is 0 the state taken is the one the tail step picks after its
						// final byte. Otherwise the break leads on to the tail work.
						tail = dataBytes.length % 4;
						long tailLong = tail;
						long one = 1;
						if (((tailLong < one ? -1 : tailLong == one ? 0 : 1) >>> 31 & 1) != 0) {
							state = -458924450;
							continue;
						}
						break;
					}
				case -1399959314:
					{
						int index3 = MaskMixer.mix(0xb82b9fa4 & offset, offset, 3, 0xb82b9fa7 & offset);
						byte keyTop = (byte) keyBytes[index3];
						int keyTopShifted = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
						int offsetMinus1 = offset - 1;
						// For offset a multiple of 4, offset | 0xfffffffd is -3 and offset |
						// 0xfffffffe is -2, so index2 is offset + 2 and index1 is offset + 1.
						// index3 comes from MaskMixer.
						int index2 = offsetMinus1 - (offset | 0xfffffffd);
						int key2 = keyBytes[index2] & 0xff;
						int key2Shifted = key2 * (~key2 & 0x10000);
						int keyHigh = BitMixer.mix(key2Shifted, keyTopShifted, 1, -1 - key2Shifted | -1 - keyTopShifted);
						int index1 = offsetMinus1 - (offset | 0xfffffffe);
						int key1 = keyBytes[index1] & 0xff;
						int key1Shifted = key1 * (~key1 & 0x100);
						// By the a - 1 - (~b | a) identity this is keyHigh | key1Shifted. BitMixer
						// joins it with key0.
						int keyUpper = key1Shifted - 1 - (~keyHigh | key1Shifted);
						int key0 = keyBytes[offset] & 0xff;
						int keyWord = BitMixer.mix(keyUpper, key0, 1, -1 - keyUpper | -1 - key0);
						byte dataTop = (byte) dataBytes[index3];
						int dataTopShifted = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
						int data2 = dataBytes[index2] & 0xff;
						// data2 << 16 and dataTop << 24 share no bits, so masking then adding
						// equals ORing them.
						int dataUpper = (data2 * (~data2 & 0x10000) & ~dataTopShifted) + dataTopShifted;
						int data1 = dataBytes[index1] & 0xff;
						int data1Shifted = data1 * (~data1 & 0x100);
						int dataHigh = ~((~data1Shifted | 0x3652d953 | dataUpper) - (data1Shifted & 0x3652d953 | dataUpper));
						int data0 = dataBytes[offset] & 0xff;
						int dataWord = ~((~dataHigh | 0x557285b4 | data0) - (dataHigh & 0x557285b4 | data0));
						double keyWordValue = keyWord;
						int shiftedKeyWord = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
						int keyPart = -1254002618 - (shiftedKeyWord & 2 | -1672003491 - shiftedKeyWord);
						// keyPart is the key word after a constant transform, and a + b - 2(a & b)
						// XORs it into dataWord.
						int result = keyPart + dataWord - (keyPart & dataWord) * 2;
						dataBytes[offset] = (byte) result;
						dataBytes[index1] = (byte) (result >>> 8);
						dataBytes[index2] = (byte) (result >>> 16);
						dataBytes[index3] = (byte) (result >>> 24);
						// (a ^ 4) + 2(a & 4) is a + 4.
						offset = (offset ^ 4) + (offset & 4) * 2;
						int length = dataBytes.length;
						int negRemainder = 0 - dataBytes.length % 4;
						long offsetLong = offset;
						// limit comes from PairMixer and MaskHelper applied to length and -(length
						// % 4). The word loop repeats while offset is below it.
						long limit = PairMixer.mix(length & 2 | MaskHelper.combine(negRemainder, length), negRemainder * 3);
						int more = (offsetLong < limit ? -1 : offsetLong == limit ? 0 : 1) >>> 31 & 1;
						state = more != 0 ? -1605440657 : -365117735;
						if (more != 0) {
							continue;
						}
						state = -169475207;
						continue;
					}
				case -1135475043:
					return;
				case 180635757:
					{
						int length = data.length;
						int negRemainder = 0 - data.length % 4;
						// (a ^ ~b) + 2(a | b) + 1 is a + b, so this tests length - length % 4 <=
						// 0, which is true for arrays shorter than 4 bytes.
						if ((length ^ ~negRemainder) + (length | negRemainder) * 2 + 1 <= 0) {
							flag = 0;
						}
						// When flag is 0 the ternary result is replaced by -169475207, the state
						// the word loop sets when it is finished.
						state = flag != 0 ? -1605440657 : -365117735;
						if (flag == 0) {
							state = -169475207;
						}
						keyBytes = key;
						dataBytes = source;
						offset = 0;
						continue;
					}
				case 511524454:
					{
						int length = dataBytes.length;
						int negIndex = 0 - tailIndex;
						int index = 0 - negIndex;
						int lengthAgain = dataBytes.length;
						// The data read, the key read and the write all reduce to length -
						// tailIndex.
						byte current = dataBytes[(lengthAgain | negIndex) * 2 - (lengthAgain ^ negIndex)];
						int lengthThird = dataBytes.length;
						byte keyValue = keyBytes[(negIndex ^ lengthThird) + (lengthThird & negIndex) * 2];
						// (k - c) + 2(~k & c) equals k ^ c. For k = 2, c = 1: 1 + 2 = 3.
						dataBytes[(length ^ index) - (~length & index) * 2] = (byte) ((byte) ((byte) keyValue - (byte) current)
								+ (byte) ((byte) 2 * (byte) (~keyValue & current)));
						// ArithHelper.combine gives the next count. When tailIndex was below 2 the
						// finishing state is taken, otherwise the break continues the tail.
						tail = ArithHelper.combine(tailIndex, 3, ~tailIndex * 2);
						long indexLong = tailIndex;
						long two = 2;
						if (((indexLong < two ? -1 : indexLong == two ? 0 : 1) >>> 31 & 1) != 0) {
							state = -458924450;
							continue;
						}
						break;
					}
				case 961838909:
					{
						int length = dataBytes.length;
						int negTail = 0 - tail;
						// The key index reduces to length - tail. The NaN comparison is false, so
						// flag stays 1 and state -746753280 follows.
						double keyValue = (byte) keyBytes[(length | negTail) - (0x9dab291 & ~negTail & length) + ((negTail | 0x9dab291) & length)];
						if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
							flag = 0;
						}
						if (flag == 0) {
							state = 1093626513;
						}
						if (flag != 0) {
							state = -746753280;
						}
						// tailIndex takes the current tail count for the byte step.
						tailIndex = tail;
						continue;
					}
				default:
					break;
			}
			// The fallback state that ends every break and unmatched key.
			state = -365117735;
		}
	}
}
