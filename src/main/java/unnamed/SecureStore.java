/*
 * Keeps one object that can play several roles; the int kind records which constructor built it,
 * and the untyped slots value and extra hold that role's state, which each method casts to the
 * types it needs. The bitmap role has a fixed order of calls: its constructor reads a Base64
 * bitmap from an InstallIdStore into extra, and updateBit edits that same array and writes it
 * back. The names and messages on that path are produced at run time by transform and
 * InstallIdStore helpers from byte arrays. Several indices and bytes there are computed from
 * class-name lengths, so renaming or moving SecureStore or InstallIdStore changes them.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.media.MediaCodec;
import android.net.Uri;
import android.os.IBinder;
import android.os.Messenger;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Base64;
import android.util.SparseIntArray;

import com.google.android.gms.auth.api.identity.RevokeAccessRequest;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.List;
import java.util.Objects;

/**
 * Because value and extra are plain Object fields, a method called on an instance built for
 * another role fails with ClassCastException, or with NullPointerException where the slot is null.
 * Only toString reads kind.
 */
public final class SecureStore implements UriParser, ApiRequest, Resolver, Provider, EventListener {
    /**
     * Role tag set once by each constructor: 18 for the binder, 0 for the bitmap store, 9 for
     * preferences, 14 for work, 4 for crypto info and 7 for sparse arrays, or the caller's number
     * in the generic constructors.
     */
    public final int kind;
    /**
     * First slot. Depending on the role it is the delegate that calls are forwarded to (UriParser,
     * Resolver, EventListener), the store, or the boxed key size written by setKeySize.
     */
    public Object value;
    /**
     * Second slot. For the bitmap role it is the byte array that updateBit edits. In other roles
     * it is an executor, a transformer list, a key variant, a tracker or a request.
     */
    public Object extra;

    /**
     * Leaves both slots null for role setters such as setKeySize to fill later.
     */
    public SecureStore(int kind) {
        this.kind = kind;
    }

    /**
     * Stores the arguments in the order they are given: first into value, second into extra.
     */
    public SecureStore(Object first, int kind, Object second) {
        this.kind = kind;
        value = first;
        extra = second;
    }

    /**
     * Stores the arguments the other way round, first into extra and second into value. The
     * boolean only picks this overload and is never read.
     */
    public SecureStore(Object first, Object second, int kind, boolean swapped) {
        this.kind = kind;
        extra = first;
        value = second;
    }

    /**
     * Exactly one slot is set. A platform Messenger goes in value for the android.os.IMessenger
     * descriptor, or a CompatMessenger goes in extra for the compat descriptor. Callers can test
     * which slot is non-null to choose the transport. Any other descriptor, including null, throws
     * RemoteException.
     */
    public SecureStore(IBinder binder) throws RemoteException {
        kind = 18;
        // This is a binder call to the remote side, so it can also throw RemoteException.
        String interfaceDescriptor = binder.getInterfaceDescriptor();
        if (Objects.equals(interfaceDescriptor, "android.os.IMessenger")) {
            value = new Messenger(binder);
            extra = null;
        } else {
            if (!Objects.equals(interfaceDescriptor, "com.google.android.gms.iid.IMessengerCompat")) {
                "Invalid interface descriptor: ".concat(String.valueOf(interfaceDescriptor));
                throw new RemoteException();
            }
            extra = new CompatMessenger(binder);
            value = null;
        }
    }

    // Loads the stored bitmap, or starts with an empty one when nothing is stored yet.
    public SecureStore(InstallIdStore store) {
        // Role 0: value becomes the store, and extra becomes the bitmap read from it, or sixteen
        // clear bits.
        kind = 0;
        byte[] label = {};
        // Decodes the message for the null check into label in place. The fourth key byte is
        // computed from SecureStore's class-name length, so renaming or moving the class changes
        // that byte.
        transform(label, new byte[]{116, -112, 9,
                (byte) (((~SecureStore.class.getName().length() | 0x850b2f50) & 0xb614609)
                + (SecureStore.class.getName().length() & 0x8a604009 | 0x94002080) ^ 0x609e9910), -42, -51, 29, -37});
        Charset charset = StandardCharsets.UTF_8;
        // Rejects a null store before anything reads from it. The failure text is the string
        // decoded into label.
        Checks.checkNotNull(store, new String(label, charset).intern());
        this.value = store;
        // Both masks come from the length of InstallIdStore's fully qualified name, so they change
        // with that class's package and name.
        int nameMask = (~InstallIdStore.class.getName().length() | 0x9b77fa53) & 0xe88c0922;
        int lengthMask = InstallIdStore.class.getName().length() & 0x60880121;
        long seedA = 34668673;
        long flagA = lengthMask;
        // The multiply-and-mask steps spread the eight bits of each of the four bytes onto the
        // even positions of a 16-bit lane. Odd bits are zero in both spread operands, so adding
        // them cannot carry out of a bit pair, and each pair holds the sum for one bit. The added
        // 0x5555… constant raises each pair sum by one. For input bits x and y, the odd bit of
        // x+y+1 is x OR y. The odd bit of x+y is x AND y, and its even bit is x XOR y.
        long sumA = ((((seedA >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((seedA >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seedA >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((seedA & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + (((((flagA >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((flagA >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((flagA >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((flagA & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + 6148914691236517205L;
        // Takes the odd bits of the top lane and packs them into its low byte. The shift by one
        // moves them to even positions, and each later shift, OR and mask halves the gaps: from
        // pairs, to nibbles, to a byte. The same steps repeat for the other three lanes.
        long topA = sumA >>> 48 & 0xaaaaL;
        long topPairsA = (topA >>> 2 | topA >>> 1) & 0x33333333L;
        long topNibsA = (topPairsA >>> 2 | topPairsA) & 0xf0f0f0fL;
        long midHiA = sumA >>> 32 & 0xaaaaL;
        long midHiPairsA = (midHiA >>> 2 | midHiA >>> 1) & 0x33333333L;
        long midHiNibsA = (midHiPairsA >>> 2 | midHiPairsA) & 0xf0f0f0fL;
        long midLoA = sumA >>> 16 & 0xaaaaL;
        long midLoPairsA = (midLoA >>> 2 | midLoA >>> 1) & 0x33333333L;
        long midLoNibsA = (midLoPairsA >>> 2 | midLoPairsA) & 0xf0f0f0fL;
        long lowA = sumA & 0xaaaaL;
        long lowPairsA = (lowA >>> 2 | lowA >>> 1) & 0x33333333L;
        long lowNibsA = (lowPairsA | lowPairsA >>> 2) & 0xf0f0f0fL;
        // Receives the decoded name that store.contains checks below.
        byte[] flagName = {};
        // Six slots get literal bytes and two get computed indices. A computed index outside 0 to
        // 7 throws ArrayIndexOutOfBoundsException, and a slot left unwritten stays zero.
        byte[] flagKey = new byte[8];
        int invertedLength = ~InstallIdStore.class.getName().length();
        long seedB = 1115668026;
        long flagB = invertedLength;
        // Same spread-and-add pattern as sumA, except that the two spread operands and the
        // even-bit constant are passed to BitMath.blend; its result is then compacted lane by
        // lane.
        long blendB = BitMath.blend((((seedB >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48,
                (((seedB >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                << 32 | ((((seedB >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 16
                | ((seedB & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L),
                (((flagB >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                << 48 | ((((flagB >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 32) + ((((flagB >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((flagB & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L),
                6148914691236517205L);
        long topB = blendB >>> 48 & 0xaaaaL;
        long topPairsB = (topB >>> 2 | topB >>> 1) & 0x33333333L;
        long topNibsB = (topPairsB >>> 2 | topPairsB) & 0xf0f0f0fL;
        long midHiB = blendB >>> 32 & 0xaaaaL;
        long midHiPairsB = (midHiB >>> 2 | midHiB >>> 1) & 0x33333333L;
        long midHiNibsB = (midHiPairsB >>> 2 | midHiPairsB) & 0xf0f0f0fL;
        long midLoB = blendB >>> 16 & 0xaaaaL;
        long midLoPairsB = (midLoB >>> 2 | midLoB >>> 1) & 0x33333333L;
        long midLoNibsB = (midLoPairsB >>> 2 | midLoPairsB) & 0xf0f0f0fL;
        long lowB = blendB & 0xaaaaL;
        long lowPairsB = (lowB >>> 2 | lowB >>> 1) & 0x33333333L;
        long lowNibsB = (lowPairsB >>> 2 | lowPairsB) & 0xf0f0f0fL;
        // The slot index is the masked, packed blend result plus a value from InstallIdStore's
        // name length, XORed with a constant. The index therefore moves if that class is renamed.
        flagKey[((int) ((lowNibsB >>> 4 | lowNibsB) & 0xff00ffL | (((midLoNibsB >>> 4 | midLoNibsB) & 0xff00ffL) << 8
                | (((midHiNibsB >>> 4 | midHiNibsB) & 0xff00ffL) << 16) + (((topNibsB >>> 4 | topNibsB) & 0xff00ffL) << 24))) & 0x48002828)
                + (InstallIdStore.class.getName().length() & 0x8000002 | 0x380102) ^ 0x4838292a] = 36;
        flagKey[1] = 12;
        flagKey[2] = 95;
        flagKey[3] = -17;
        flagKey[4] = 84;
        flagKey[((~InstallIdStore.class.getName().length() | 0x63fb03d8) & 0x13411989)
                + (InstallIdStore.class.getName().length() & 0x90141c01 | 0xe0140402) ^ 0xf3551d8e] = -14;
        flagKey[6] = -72;
        flagKey[7] = 127;
        // Fills flagName from flagKey; only after this can the name be turned into a string.
        InstallIdStore.reveal(flagName, flagKey);
        byte[] bits;
        // With no entry under that name, the bitmap starts as two zero bytes, so updateBit has
        // bytes 0 and 1 to work on.
        if (!store.contains(new String(flagName, charset).intern())) {
            bits = new byte[2];
        } else {
            byte[] storedName = {};
            InstallIdStore.reveal(storedName, new byte[]{});
            // The text is decoded as Base64 without line wrapping. updateBit saves with the same
            // flag, so a saved bitmap reads back unchanged.
            bits = Base64.decode(store.getString(new String(storedName, charset).intern()), Base64.NO_WRAP);
        }
        // Nineteen bytes that transform decodes, with messageKey, into the failure text for the
        // bits check.
        byte[] message = new byte[19];
        message[0] = -78;
        message[1] = 77;
        message[2] = -1;
        message[3] = -11;
        message[4] = -118;
        message[5] = 102;
        int nameLength = SecureStore.class.getName().length();
        long allOnes = -1;
        long lengthBits = nameLength;
        // Same pattern over all-ones and SecureStore's name length, but the even bits are taken
        // next (mask 0x5555). For a plain sum these are the per-bit XOR, so packedC works out to
        // the complement of the length: -44 for a 43-character name.
        long sumC = ((((allOnes >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((allOnes >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((allOnes >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((allOnes & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + ((((lengthBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((lengthBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((lengthBits >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((lengthBits & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        long topC = sumC >>> 48 & 0x5555L;
        long topPairsC = (topC >>> 1 | topC) & 0x33333333L;
        long topNibsC = (topPairsC >>> 2 | topPairsC) & 0xf0f0f0fL;
        long midHiC = sumC >>> 32 & 0x5555L;
        long midHiPairsC = (midHiC >>> 1 | midHiC) & 0x33333333L;
        long midHiNibsC = (midHiPairsC >>> 2 | midHiPairsC) & 0xf0f0f0fL;
        long midLoC = sumC >>> 16 & 0x5555L;
        long midLoPairsC = (midLoC >>> 1 | midLoC) & 0x33333333L;
        long midLoNibsC = (midLoPairsC >>> 2 | midLoPairsC) & 0xf0f0f0fL;
        long lowC = sumC & 0x5555L;
        long lowPairsC = (lowC >>> 1 | lowC) & 0x33333333L;
        long lowNibsC = (lowPairsC >>> 2 | lowPairsC) & 0xf0f0f0fL;
        long seedD = 312233561;
        long packedC = (int) ((((midLoNibsC >>> 4 | midLoNibsC) & 0xff00ffL) << 8)
                + ((((midHiNibsC >>> 4 | midHiNibsC) & 0xff00ffL) << 16) + (((topNibsC >>> 4 | topNibsC) & 0xff00ffL) << 24))
                | (lowNibsC >>> 4 | lowNibsC) & 0xff00ffL);
        // Combines the spread seedD and spread packedC through BitMath.blend. The compacted result
        // feeds the message index below, which therefore also depends on SecureStore's name
        // length.
        long blendD = BitMath.blend((((seedD >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48,
                (((seedD >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                << 32 | ((((seedD >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 16)
                + (((seedD & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L),
                ((((packedC >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((packedC >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((packedC >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((packedC & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))),
                6148914691236517205L);
        long topD = blendD >>> 48 & 0xaaaaL;
        long topPairsD = (topD >>> 2 | topD >>> 1) & 0x33333333L;
        long topNibsD = (topPairsD >>> 2 | topPairsD) & 0xf0f0f0fL;
        long midHiD = blendD >>> 32 & 0xaaaaL;
        long midHiPairsD = (midHiD >>> 2 | midHiD >>> 1) & 0x33333333L;
        long midHiNibsD = (midHiPairsD >>> 2 | midHiPairsD) & 0xf0f0f0fL;
        long midLoD = blendD >>> 16 & 0xaaaaL;
        long midLoPairsD = (midLoD >>> 2 | midLoD >>> 1) & 0x33333333L;
        long midLoNibsD = (midLoPairsD >>> 2 | midLoPairsD) & 0xf0f0f0fL;
        long lowD = blendD & 0xaaaaL;
        long lowPairsD = (lowD >>> 2 | lowD >>> 1) & 0x33333333L;
        long lowNibsD = (lowPairsD >>> 2 | lowPairsD) & 0xf0f0f0fL;
        // Computed slot of message. It must land within the nineteen bytes; the one slot not
        // written from a literal otherwise stays zero.
        message[((int) ((lowNibsD >>> 4 | lowNibsD) & 0xff00ffL | (((midLoNibsD >>> 4 | midLoNibsD) & 0xff00ffL) << 8)
                + ((((midHiNibsD >>> 4 | midHiNibsD) & 0xff00ffL) << 16) + (((topNibsD >>> 4 | topNibsD) & 0xff00ffL) << 24))) & 0x110cd032)
                + (SecureStore.class.getName().length() & 0x61009062 | 0x60400045) ^ 0x714cd071] = 44;
        message[7] = 26;
        message[8] = 26;
        message[9] = 13;
        message[10] = -126;
        message[11] = -102;
        message[12] = 84;
        message[13] = 74;
        message[14] = -30;
        message[15] = -4;
        message[16] = -4;
        message[17] = 21;
        message[18] = -13;
        // Key bytes paired position by position with message. transform reads key bytes at the
        // same offsets as the output, so the key must be at least as long.
        byte[] messageKey = new byte[19];
        messageKey[0] = -66;
        messageKey[1] = 88;
        messageKey[2] = 117;
        messageKey[3] = -70;
        messageKey[4] = -44;
        messageKey[5] = 58;
        messageKey[6] = 73;
        messageKey[7] = -104;
        messageKey[8] = 98;
        int flagMask = ~SecureStore.class.getName().length() | 0xcc44ba06;
        long seedE = -2119169262;
        long flagE = flagMask;
        long sumE = ((((seedE >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((seedE >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((seedE >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((seedE & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + ((((flagE >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((flagE >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((flagE >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((flagE & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        long topE = sumE >>> 48 & 0xaaaaL;
        long topPairsE = (topE >>> 2 | topE >>> 1) & 0x33333333L;
        long topNibsE = (topPairsE >>> 2 | topPairsE) & 0xf0f0f0fL;
        long midHiE = sumE >>> 32 & 0xaaaaL;
        long midHiPairsE = (midHiE >>> 2 | midHiE >>> 1) & 0x33333333L;
        long midHiNibsE = (midHiPairsE >>> 2 | midHiPairsE) & 0xf0f0f0fL;
        long midLoE = sumE >>> 16 & 0xaaaaL;
        long midLoPairsE = (midLoE >>> 2 | midLoE >>> 1) & 0x33333333L;
        long midLoNibsE = (midLoPairsE >>> 2 | midLoPairsE) & 0xf0f0f0fL;
        long lowE = sumE & 0xaaaaL;
        long lowPairsE = (lowE >>> 2 | lowE >>> 1) & 0x33333333L;
        long lowNibsE = (lowPairsE | lowPairsE >>> 2) & 0xf0f0f0fL;
        // Slot 9 is computed from the spread sum of seedE and a mask of the name length, then
        // narrowed to a byte, so only the low eight bits of the expression matter.
        messageKey[9] = (byte) ((int) (((lowNibsE | lowNibsE >>> 4) & 0xff00ffL) + ((((midLoNibsE >>> 4 | midLoNibsE) & 0xff00ffL) << 8)
                + (((midHiNibsE >>> 4 | midHiNibsE) & 0xff00ffL) << 16 | ((topNibsE >>> 4 | topNibsE) & 0xff00ffL) << 24)))
                + ((SecureStore.class.getName().length() | 0xfe4baaef) - -28595473 | 0x45440) ^ 0x81b45f29);
        messageKey[10] = -40;
        messageKey[11] = 20;
        messageKey[12] = 28;
        messageKey[13] = 105;
        messageKey[14] = -76;
        messageKey[15] = -21;
        messageKey[16] = -46;
        messageKey[17] = 59;
        int lowMask = (~SecureStore.class.getName().length() | 0xb1c342b3) & 0xe53e8e;
        int highMask = SecureStore.class.getName().length() & 0x30263c6c;
        // The last computed index goes through BitOps.merge with two masks of the name length; it
        // must fall within the nineteen slots.
        messageKey[BitOps.merge(highMask, -highMask - 1 | 0xcdfdff8f, 838991985, lowMask) ^ 0x32e73eec] = -38;
        // Decodes message in place. messageKey can change too, because transform writes into its
        // key array.
        transform(message, messageKey);
        // Checks bits before it is published in extra; the decoded message is the failure text.
        Checks.checkNotNullValue(bits, new String(message, charset).intern());
        // From here extra owns the bitmap. updateBit edits this same array in place and then saves
        // it.
        extra = bits;
    }

    /**
     * Role 9: value is the preferences file named by the configuration prefix, a colon and s, and
     * extra is the shared configuration file. Mode 0 keeps both private to the app.
     */
    public SecureStore(Context context, String s) {
        kind = 9;
        value = context.getSharedPreferences("FlutterSecureStorageConfiguration:" + s, 0);
        extra = context.getSharedPreferences("FlutterSecureStorageConfiguration", 0);
    }

    /**
     * Role 14: both collaborators are checked here, so enqueueWork can cast and use them without
     * checking again.
     */
    public SecureStore(WorkProcessor processor, WorkExecutor workTaskExecutor) {
        kind = 14;
        Checks.checkNotNull(processor, "processor");
        Checks.checkNotNull(workTaskExecutor, "workTaskExecutor");
        this.value = processor;
        this.extra = workTaskExecutor;
    }

    /**
     * Role 4: keeps the codec's CryptoInfo in value and a new Pattern with zero encrypt and zero
     * skip blocks in extra.
     */
    public SecureStore(MediaCodec.CryptoInfo cryptoInfo) {
        kind = 4;
        this.value = cryptoInfo;
        extra = new MediaCodec.CryptoInfo.Pattern(0, 0);
    }

    /**
     * Role 7: two empty SparseIntArray maps; clear2 empties only the one in value.
     */
    public SecureStore() {
        kind = 7;
        value = new SparseIntArray();
        extra = new SparseIntArray();
    }

    /**
     * Parses through the UriParser in value. When extra holds a non-empty list, it returns a copy
     * of the manifest filtered by those entries; a null or empty list returns the parsed manifest
     * as it is.
     */
    @Override
    public Object load(Uri uri, InputSource spec) throws ParsingException {
        FilterableManifest dataSource = (FilterableManifest) ((UriParser) value).load(uri, spec);
        List transformers = (List) extra;
        if (transformers != null && !transformers.isEmpty()) {
            return (FilterableManifest) dataSource.copy(transformers);
        }
        return dataSource;
    }

    // Sets or clears one bit of the stored bitmap and saves the bitmap.
    public void updateBit(BitPosition position, boolean value) {
        // inverted is ~1 = -2 for true and ~0 = -1 for false. It feeds several of the key-byte
        // expressions below, so those bytes are functions of value.
        int inverted = ~(value ? 1 : 0);
        int maskedFlag = ((0x77a895c7 | inverted) & 0x99369401) + (0x88160820 & (value ? 1 : 0) | 0x8828b0);
        int selected = WordMath.select(maskedFlag | 0x99bebc84, -1715553148, maskedFlag);
        long seedA = -1084134362;
        long flagA = inverted;
        // Same spread, blend and compaction pattern as in the constructor, here over a seed and
        // inverted.
        long blendA = BitMath.blend((((seedA >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48,
                ((((seedA >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                << 32) + ((((seedA >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 16
                | ((seedA & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L),
                (((flagA >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                << 48 | ((((flagA >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 32) + ((((flagA >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((flagA & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L),
                6148914691236517205L);
        long topA = blendA >>> 48 & 0xaaaaL;
        long topPairsA = (topA >>> 2 | topA >>> 1) & 0x33333333L;
        long topNibsA = (topPairsA >>> 2 | topPairsA) & 0xf0f0f0fL;
        long midHiA = blendA >>> 32 & 0xaaaaL;
        long midHiPairsA = (midHiA >>> 2 | midHiA >>> 1) & 0x33333333L;
        long midHiNibsA = (midHiPairsA >>> 2 | midHiPairsA) & 0xf0f0f0fL;
        long midLoA = blendA >>> 16 & 0xaaaaL;
        long midLoPairsA = (midLoA >>> 2 | midLoA >>> 1) & 0x33333333L;
        long midLoNibsA = (midLoPairsA >>> 2 | midLoPairsA) & 0xf0f0f0fL;
        long lowA = blendA & 0xaaaaL;
        long lowPairsA = (lowA >>> 2 | lowA >>> 1) & 0x33333333L;
        long lowNibsA = (lowPairsA >>> 2 | lowPairsA) & 0xf0f0f0fL;
        int packedA = (int) (((lowNibsA >>> 4 | lowNibsA) & 0xff00ffL) + (((midLoNibsA >>> 4 | midLoNibsA) & 0xff00ffL) << 8
                | (((midHiNibsA >>> 4 | midHiNibsA) & 0xff00ffL) << 16) + (((topNibsA >>> 4 | topNibsA) & 0xff00ffL) << 24))) & 0x3ab3060;
        long seedB = 135301889;
        long flagB = 0x9a1940 & (value ? 1 : 0);
        long blendB = BitMath.blend((((seedB >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48,
                ((((seedB >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 32) + (((((seedB >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((seedB & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)),
                (((flagB >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                << 48 | ((((flagB >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 32) + (((((flagB >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((flagB & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)),
                6148914691236517205L);
        long topB = blendB >>> 48 & 0xaaaaL;
        long topPairsB = (topB >>> 2 | topB >>> 1) & 0x33333333L;
        long topNibsB = (topPairsB >>> 2 | topPairsB) & 0xf0f0f0fL;
        long midHiB = blendB >>> 32 & 0xaaaaL;
        long midHiPairsB = (midHiB >>> 2 | midHiB >>> 1) & 0x33333333L;
        long midHiNibsB = (midHiPairsB >>> 2 | midHiPairsB) & 0xf0f0f0fL;
        long midLoB = blendB >>> 16 & 0xaaaaL;
        long midLoPairsB = (midLoB >>> 2 | midLoB >>> 1) & 0x33333333L;
        long midLoNibsB = (midLoPairsB >>> 2 | midLoPairsB) & 0xf0f0f0fL;
        long lowB = blendB & 0xaaaaL;
        long lowPairsB = (lowB >>> 2 | lowB >>> 1) & 0x33333333L;
        long lowNibsB = (lowPairsB >>> 2 | lowPairsB) & 0xf0f0f0fL;
        byte[] encoded = {};
        // Slots 1, 3, 5 and 7 take literals. Slots 0, 2 and 4 take computed values, and one more
        // slot is written through a computed index that must fall within 0 to 7.
        byte[] keyBytes = new byte[8];
        long allOnes = -1;
        // value as 0 or 1, spread once into four lanes and reused by the two sums that follow.
        long flagBits = (long) (value ? 1 : 0);
        long spread0 = ((flagBits & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L;
        long spread1 = (((flagBits >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 16;
        long spread2 = (((flagBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 32;
        long spread3 = (((flagBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48;
        // All-ones plus the spread flag; taking the even bits gives their XOR. packedC therefore
        // starts from -1 when value is false and -2 when true, before the OR and the addition of
        // 403015237.
        long sumC = ((((allOnes >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((allOnes >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((allOnes >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((allOnes & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + (spread3 | spread2 + (spread1 + spread0));
        long topC = sumC >>> 48 & 0x5555L;
        long topPairsC = (topC >>> 1 | topC) & 0x33333333L;
        long topNibsC = (topPairsC >>> 2 | topPairsC) & 0xf0f0f0fL;
        long midHiC = sumC >>> 32 & 0x5555L;
        long midHiPairsC = (midHiC >>> 1 | midHiC) & 0x33333333L;
        long midHiNibsC = (midHiPairsC >>> 2 | midHiPairsC) & 0xf0f0f0fL;
        long midLoC = sumC >>> 16 & 0x5555L;
        long midLoPairsC = (midLoC >>> 1 | midLoC) & 0x33333333L;
        long midLoNibsC = (midLoPairsC >>> 2 | midLoPairsC) & 0xf0f0f0fL;
        long lowC = sumC & 0x5555L;
        long lowPairsC = (lowC >>> 1 | lowC) & 0x33333333L;
        long lowNibsC = (lowPairsC >>> 2 | lowPairsC) & 0xf0f0f0fL;
        int packedC = ((int) (((lowNibsC >>> 4 | lowNibsC) & 0xff00ffL) + (((midLoNibsC >>> 4 | midLoNibsC) & 0xff00ffL) << 8
                | (((midHiNibsC >>> 4 | midHiNibsC) & 0xff00ffL) << 16) + (((topNibsC >>> 4 | topNibsC) & 0xff00ffL) << 24))) | 0xf7fbffff)
                - -403015237;
        long seedD = 142868611;
        // seedD plus the spread flag, with the odd bits taken below. Each odd bit is the seed bit
        // AND the flag bit, so only bit 0 of the seed can survive, and only when value is true.
        long sumD = ((((seedD >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((seedD >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seedD >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((seedD & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + (spread3 + (spread2 | (spread1 | spread0)));
        long topD = sumD >>> 48 & 0xaaaaL;
        long topPairsD = (topD >>> 2 | topD >>> 1) & 0x33333333L;
        long topNibsD = (topPairsD >>> 2 | topPairsD) & 0xf0f0f0fL;
        long midHiD = sumD >>> 32 & 0xaaaaL;
        long midHiPairsD = (midHiD >>> 2 | midHiD >>> 1) & 0x33333333L;
        long midHiNibsD = (midHiPairsD >>> 2 | midHiPairsD) & 0xf0f0f0fL;
        long midLoD = sumD >>> 16 & 0xaaaaL;
        long midLoPairsD = (midLoD >>> 2 | midLoD >>> 1) & 0x33333333L;
        long midLoNibsD = (midLoPairsD >>> 2 | midLoPairsD) & 0xf0f0f0fL;
        long lowD = sumD & 0xaaaaL;
        long lowPairsD = (lowD >>> 2 | lowD >>> 1) & 0x33333333L;
        long lowNibsD = (lowPairsD | lowPairsD >>> 2) & 0xf0f0f0fL;
        keyBytes[0] = (byte) (0x3885e6f3 ^ packedC + ((int) ((lowNibsD | lowNibsD >>> 4) & 0xff00ffL | (((midLoNibsD >>> 4 | midLoNibsD) & 0xff00ffL) << 8)
                + (((midHiNibsD >>> 4 | midHiNibsD) & 0xff00ffL) << 16 | ((topNibsD >>> 4 | topNibsD) & 0xff00ffL) << 24)) | 0x2080608b));
        keyBytes[1] = 2;
        long seedE = 806309888;
        long flagE = 0xfe3b72bc | inverted;
        long sumE = ((((seedE >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((seedE >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((seedE >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((seedE & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + ((((flagE >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((flagE >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((flagE >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((flagE & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        long topE = sumE >>> 48 & 0xaaaaL;
        long topPairsE = (topE >>> 2 | topE >>> 1) & 0x33333333L;
        long topNibsE = (topPairsE >>> 2 | topPairsE) & 0xf0f0f0fL;
        long midHiE = sumE >>> 32 & 0xaaaaL;
        long midHiPairsE = (midHiE >>> 2 | midHiE >>> 1) & 0x33333333L;
        long midHiNibsE = (midHiPairsE >>> 2 | midHiPairsE) & 0xf0f0f0fL;
        long midLoE = sumE >>> 16 & 0xaaaaL;
        long midLoPairsE = (midLoE >>> 2 | midLoE >>> 1) & 0x33333333L;
        long midLoNibsE = (midLoPairsE >>> 2 | midLoPairsE) & 0xf0f0f0fL;
        long lowE = sumE & 0xaaaaL;
        long lowPairsE = (lowE >>> 2 | lowE >>> 1) & 0x33333333L;
        long lowNibsE = (lowPairsE | lowPairsE >>> 2) & 0xf0f0f0fL;
        int packedE = (int) (((lowNibsE | lowNibsE >>> 4) & 0xff00ffL) + ((((midLoNibsE >>> 4 | midLoNibsE) & 0xff00ffL) << 8)
                + (((midHiNibsE >>> 4 | midHiNibsE) & 0xff00ffL) << 16 | ((topNibsE >>> 4 | topNibsE) & 0xff00ffL) << 24)))
                + (0x40131 & (value ? 1 : 0) | 0x41008133);
        // Narrowed to a byte, so only the low eight bits of the sum and the masked product count.
        keyBytes[2] = (byte) (packedE + 1896862039 - (packedE & 0x710fd157) * 2);
        keyBytes[3] = -33;
        // Depends only on value, so keyBytes[4] is one of two fixed bytes.
        keyBytes[4] = (byte) (((-1 - (value ? 1 : 0) | 0x7fffd7c4) & 0xce8a9808) + (0x80600d0c & (value ? 1 : 0) | 0x20606506)
                ^ 0xeeeafd37);
        keyBytes[5] = -87;
        long seedF = 223772689;
        long flagF = inverted | 0x99920125;
        long sumF = ((((seedF >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((seedF >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seedF >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((seedF & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + ((((flagF >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((flagF >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((flagF >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((flagF & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L));
        long topF = sumF >>> 48 & 0xaaaaL;
        long topPairsF = (topF >>> 2 | topF >>> 1) & 0x33333333L;
        long topNibsF = (topPairsF >>> 2 | topPairsF) & 0xf0f0f0fL;
        long midHiF = sumF >>> 32 & 0xaaaaL;
        long midHiPairsF = (midHiF >>> 2 | midHiF >>> 1) & 0x33333333L;
        long midHiNibsF = (midHiPairsF >>> 2 | midHiPairsF) & 0xf0f0f0fL;
        long midLoF = sumF >>> 16 & 0xaaaaL;
        long midLoPairsF = (midLoF >>> 2 | midLoF >>> 1) & 0x33333333L;
        long midLoNibsF = (midLoPairsF >>> 2 | midLoPairsF) & 0xf0f0f0fL;
        long lowF = sumF & 0xaaaaL;
        long lowPairsF = (lowF >>> 2 | lowF >>> 1) & 0x33333333L;
        long lowNibsF = (lowPairsF >>> 2 | lowPairsF) & 0xf0f0f0fL;
        int packedF = (int) (((midLoNibsF >>> 4 | midLoNibsF) & 0xff00ffL) << 8
                | (((midHiNibsF >>> 4 | midHiNibsF) & 0xff00ffL) << 16 | ((topNibsF >>> 4 | topNibsF) & 0xff00ffL) << 24)
                | (lowNibsF >>> 4 | lowNibsF) & 0xff00ffL);
        long seedG = 1351091200;
        long flagG = 0x14448010 & (value ? 1 : 0);
        long blendG = BitMath.blend((((seedG >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48,
                ((((seedG >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 32) + (((((seedG >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((seedG & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)),
                (((flagG >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                << 48 | ((((flagG >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 32 | ((((flagG >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((flagG & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)),
                6148914691236517205L);
        long topG = blendG >>> 48 & 0xaaaaL;
        long topPairsG = (topG >>> 2 | topG >>> 1) & 0x33333333L;
        long topNibsG = (topPairsG | topPairsG >>> 2) & 0xf0f0f0fL;
        long midHiG = blendG >>> 32 & 0xaaaaL;
        long midHiPairsG = (midHiG >>> 2 | midHiG >>> 1) & 0x33333333L;
        long midHiNibsG = (midHiPairsG >>> 2 | midHiPairsG) & 0xf0f0f0fL;
        long midLoG = blendG >>> 16 & 0xaaaaL;
        long midLoPairsG = (midLoG >>> 2 | midLoG >>> 1) & 0x33333333L;
        long midLoNibsG = (midLoPairsG >>> 2 | midLoPairsG) & 0xf0f0f0fL;
        long lowG = blendG & 0xaaaaL;
        long lowPairsG = (lowG >>> 2 | lowG >>> 1) & 0x33333333L;
        long lowNibsG = (lowPairsG | lowPairsG >>> 2) & 0xf0f0f0fL;
        // The slot index is packedF plus the packed blend result, XORed with a constant.
        keyBytes[packedF + (int) (((lowNibsG | lowNibsG >>> 4) & 0xff00ffL) + ((((midLoNibsG >>> 4 | midLoNibsG) & 0xff00ffL) << 8)
                + (((topNibsG | topNibsG >>> 4) & 0xff00ffL) << 24 | ((midHiNibsG >>> 4 | midHiNibsG) & 0xff00ffL) << 16))) ^ 0x5dde8417] = 125;
        keyBytes[7] = -107;
        transform(encoded, keyBytes);
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset).intern();
        // index picks the byte and bit picks the position inside it. For index 1 and bit 3,
        // setting ORs 0x08 into bits[1], and clearing ANDs bits[1] with 0xF7. index must be below
        // the array length, which is 2 when nothing was stored. bit should be 0 to 7, because
        // shifts of 8 to 31 leave the byte unchanged after narrowing.
        int index = position.index;
        int bit = position.bit;
        // The same array the constructor put in extra, so edits change the instance's bitmap
        // directly.
        byte[] bits = (byte[]) this.extra;
        SecureStore self = null;
        // The start step branches on value. False goes to the clear case. True goes to the case
        // that assigns self and falls into default, which selects the set case. Either edit then
        // breaks to the persist case, which saves and returns. An index out of range throws before
        // anything is saved.
        int step = -1213918858;
        while (true) {
            switch (step) {
                case -1405216005:
                    // Clears the bit; the compound assignment narrows the result back to a byte.
                    bits[index] &= ~(1 << bit);
                    break;
                case -1213918858:
                    step = value ? 1272388769 : -1405216005;
                    continue;
                case -455479594:
                    {
                        // Saves the whole array, Base64-encoded without wrapping, into the store
                        // held in value under a key decoded at run time. A null store throws here,
                        // after the in-memory bit has already changed.
                        InstallIdStore instance = (InstallIdStore) this.value;
                        Objects.requireNonNull(instance);
                        byte[] keyName = {};
                        InstallIdStore.decode(keyName, new byte[]{});
                        Charset utf8 = StandardCharsets.UTF_8;
                        instance.put(new String(keyName, utf8).intern(), Base64.encodeToString(bits, Base64.NO_WRAP));
                        return;
                    }
                // Set path. self has been assigned this by now, so the bit is ORed into the same
                // array.
                case 187405694:
                    ((byte[]) self.extra)[index] |= 1 << bit;
                    break;
                // Assigns self and falls through into default, which selects the set case next.
                case 1272388769:
                    self = this;
                default:
                    step = 187405694;
                    continue;
            }
            // Reached after either edit case breaks, so both paths end in the persist case.
            step = -455479594;
        }
    }

    /**
     * Sends a revoke-access call. It builds a StatusCallback around the ClientApi in value and the
     * listener, then writes the callback binder, the RevokeAccessRequest from extra and the
     * default metadata into the service parcel before sending transaction code 3. Parcel data is
     * read back in sequence, so this write order is part of the call's contract.
     */
    @Override
    public void accept(Object api, Object listener) {
        ClientApi gaia = (ClientApi) value;
        DeviceSearchListener deviceListener = (DeviceSearchListener) listener;
        SignInClient mgr = (SignInClient) api;
        StatusCallback stub = new StatusCallback(1, gaia, deviceListener);
        SignInService service = (SignInService) mgr.getService();
        RevokeAccessRequest req = (RevokeAccessRequest) extra;
        // A null request is rejected before the parcel is obtained, so nothing is sent.
        NullChecks.checkNotNull(req);
        mgr.getContext();
        ApiMetadata metadata = ApiMetadata.DEFAULT;
        Parcel parcel = service.obtainData();
        int marker = ParcelWriter.marker;
        parcel.writeStrongBinder(stub);
        ParcelWriter.write(parcel, req);
        ParcelWriter.write(parcel, metadata);
        service.transact(3, parcel);
    }

    @Override
    public void onEvent(String name, long position, long length, long bytesLastLoad) {
        EventListener next = (EventListener) value;
        if (next != null) {
            next.onEvent(name, position, length, bytesLastLoad);
        }
    }

    /**
     * Each call makes a new ContextBinding. It uses the Context inside the TranslitParams in value
     * and a fresh result from the Provider in extra.
     */
    @Override
    public Object get() {
        Context context = (Context) ((TranslitParams) value).value;
        UuidHolder autoSelector = (UuidHolder) ((Provider) extra).get();
        return new ContextBinding(context, autoSelector);
    }

    /**
     * Wraps the delegate's pending result with an IndexedFunction of index 21 bound to this
     * instance. Unlike resolveSource, a null from the delegate is passed to MaskOps.transform as
     * it is.
     */
    @Override
    public PendingResult resolveUri(Uri uri) {
        return MaskOps.transform(((Resolver) value).resolveUri(uri), new IndexedFunction(21, this));
    }

    @Override
    public PendingResult resolveSource(MediaInfo queue) {
        // A null bundle from the delegate is returned as null rather than wrapped.
        PendingResult bundle = ((Resolver) value).resolveSource(queue);
        if (bundle == null) {
            return null;
        }
        return MaskOps.transform(bundle, new IndexedFunction(21, this));
    }

    /**
     * Builds parameters only when both parts are set. The key size is checked first, so with
     * neither set the error names the key size.
     */
    public KeyParameters build() throws GeneralSecurityException {
        Integer blockSize = (Integer) value;
        if (blockSize == null) {
            throw new GeneralSecurityException("Key size is not set");
        }
        Variant variant = (Variant) extra;
        if (variant == null) {
            throw new GeneralSecurityException("Variant is not set");
        }
        return new KeyParameters(blockSize, variant);
    }

    /**
     * Empties only the SparseIntArray in value; the one in extra keeps its entries.
     */
    public void clear2() {
        ((SparseIntArray) value).clear();
    }

    /**
     * Posts exactly one task to the executor in extra. A nonzero result code gets an ErrorRunnable
     * carrying that code. Result 0 gets a CallableRunnable that hands the loaded typeface to the
     * Session in value.
     */
    public void notifyFontLoaded(LoadResult2 result) {
        TaskExecutor executor = (TaskExecutor) extra;
        Session ffCallback = (Session) value;
        if (result.result != 0) {
            executor.execute(new ErrorRunnable(result.result, 0, ffCallback));
        } else {
            Typeface typeface = result.typeface;
            executor.execute(new CallableRunnable(ffCallback, 3, typeface));
        }
    }

    /**
     * Clears the tracker's current entry in extra before forwarding, so the tracker resets even
     * when value holds no listener. A null extra throws NullPointerException.
     */
    @Override
    public void onEventDetail(String name, long position, int length, Object object, long bytesLastLoad, long elapsedMillis) {
        ((EventTracker) extra).current = null;
        EventListener next = (EventListener) value;
        if (next != null) {
            next.onEventDetail(name, position, length, object, bytesLastLoad, elapsedMillis);
        }
    }

    /**
     * Accepts only 16 or 32, in bytes, and boxes the size into value, where build reads it. Any
     * other size throws and leaves the earlier setting in place.
     */
    public void setKeySize(int size) throws InvalidAlgorithmParameterException {
        if (size != 16 && size != 32) {
            throw new InvalidAlgorithmParameterException(
                    String.format("Invalid key size %d; only 16-byte and 32-byte AES keys are supported", size));
        }
        this.value = Integer.valueOf(size);
    }

    /**
     * Requires a token, then queues a StopTask for it on the executor in extra, passing the
     * processor, false and cmd along.
     */
    public void enqueueWork(WorkToken id, int cmd) {
        Checks.checkNotNull(id, "workSpecId");
        WorkProcessor processor = (WorkProcessor) value;
        ((WorkExecutor) extra).execute(new StopTask(processor, id, false, cmd));
    }

    /**
     * Same wrapping as resolveUri, for raw bytes, with no null check on the delegate's result.
     */
    @Override
    public PendingResult resolveBytes(byte[] data) {
        return MaskOps.transform(((Resolver) value).resolveBytes(data), new IndexedFunction(21, this));
    }

    /**
     * Only kind 13 has its own form: both slots cast to String and joined by a comma and a space.
     * Every other kind uses Object.toString.
     */
    @Override
    public String toString() {
        switch (kind) {
            case 13:
                return (String) value + ", " + ((String) extra);
            default:
                return super.toString();
        }
    }

    /**
     * Counts how many chunks of at most max items cover length items. For max of 1 or more this is
     * length divided by max, rounded up. For length 5 and max 2, current reaches 2 twice and ends
     * at 1, so the result is 3. A length of 0 gives 0.
     */
    public static int countChunks(int length, int max) {
        int count = 0;
        int current = 0;
        for (int i = 0; i < length; i++) {
            current++;
            // A full chunk is counted and the counter restarts empty.
            if (current == max) {
                count++;
                current = 0;
            } else if (current > max) {
                count++;
                current = 1;
            }
        }
        // A partly filled last chunk counts as one more.
        return current > 0 ? count + 1 : count;
    }

    // Rewrites out in place, keyed by the bytes of data.
    public static void transform(byte[] out, byte[] data) {
        // Rewrites out in a loop driven by state. Each pass computes the switch value from state,
        // so case labels are not the state values, and changing a state constant changes which
        // case runs next. The word case processes four bytes of out at a time against the four
        // data bytes at the same offset. The byte case then handles the last length % 4 bytes one
        // at a time. data must be at least as long as out, and some of its bytes are rewritten as
        // well.
        byte[] target = out;
        byte[] key = null;
        int tail = 0;
        int offset = 0;
        int tailIndex = 0;
        int state = 1180709023;
        byte[] byteStream = null;
        while (true) {
            int stateBits = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int merged = BitOps.merge(shifted, stateBits, 1, -1 - shifted | -1 - stateBits);
            int mixed = (merged ^ 0xf3f8baed) + (merged & 0xf3f8baed) * 2;
            int nextState = 1565752577;
            // Reset before every switch. A case that sets no state and continues resumes from this
            // value; a case that breaks takes the assignment after the switch.
            state = 1621215041;
            // The case value is a function of mixed, which is computed from state, so a case is
            // reached only through this mapping.
            switch (mixed - 814310662 - (mixed & 0xcf769afa) * 2) {
                case -2000520841:
                    {
                        int length = byteStream.length;
                        int position = 0 - (0 - tail);
                        double d = (byte) key[(length & ~position) * 2 - (length ^ position)];
                        int flag;
                        // Every comparison with NaN is false, so the three-way result is 1 and
                        // flag is 1. state then takes nextState, and tailIndex records the current
                        // tail.
                        if ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        } else {
                            flag = 1;
                        }
                        if (flag == 0) {
                            nextState = 1621215041;
                        }
                        if (flag != 0) {
                            state = nextState;
                        } else {
                            state = -1164716566;
                        }
                        tailIndex = tail;
                        continue;
                    }
                case -870579640:
                    {
                        // For offset a multiple of four, offset | 0xfffffffc is -4, so pos3 is
                        // offset + 3. The same reasoning makes pos2 offset + 2.
                        int pos3 = offset - 1 - (offset | 0xfffffffc);
                        byte keyHigh = (byte) key[pos3];
                        int keyHighBits = (keyHigh & 0x1000000) * (keyHigh | 0x1000000) + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000);
                        int pos2 = offset + 3 + (-1 - offset | 0xfffffffd);
                        int keyByte2 = key[pos2] & 0xff;
                        int keyBits2 = keyByte2 * (~keyByte2 & 0x10000);
                        int keyUpper = ~((0xb46b5cf6 | ~keyBits2 | keyHighBits) - (keyBits2 & 0xb46b5cf6 | keyHighBits));
                        int pos1 = IndexMath.offset(0xf821c5cc & offset, offset, 1, 0xf821c5cd & offset);
                        int keyByte1 = key[pos1] & 0xff;
                        int keyBits1 = keyByte1 * (~keyByte1 & 0x100);
                        int keyByte0 = key[offset] & 0xff;
                        int keyWord = (~keyByte0 & keyBits1 + keyUpper - (keyBits1 & keyUpper)) + keyByte0;
                        byte dataHigh = (byte) byteStream[pos3];
                        int dataHighBits = (dataHigh & 0x1000000) * (dataHigh | 0x1000000) + (0xfeffffff & dataHigh) * (~dataHigh & 0x1000000);
                        int dataByte2 = byteStream[pos2] & 0xff;
                        int dataBits2 = dataByte2 * (~dataByte2 & 0x10000);
                        int dataUpper = ~((dataHighBits | (~dataBits2 | 0xaf2f3113)) - (dataBits2 & 0xaf2f3113 | dataHighBits));
                        int dataByte1 = byteStream[pos1] & 0xff;
                        int dataBits1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataPartial = BitOps.merge(dataBits1, dataUpper, 1, -1 - dataBits1 | -1 - dataUpper);
                        int dataWord = dataPartial - 1 - (~(byteStream[offset] & 0xff) | dataPartial);
                        double d = keyWord;
                        // The comparisons with NaN are false, so the three-way value is 1;
                        // shifting it right by 31 gives 0, so shiftedKey equals keyWord.
                        int shiftedKey = keyWord << ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) >>> 31);
                        // (a ^ b) + 2(a & b) equals a + b, so salted is keyWord plus the constant.
                        int salted = (shiftedKey ^ 0xe715d017) + (shiftedKey & 0xe715d017) * 2;
                        // a + b - 2(a & b) equals a ^ b, so result is salted XOR dataWord.
                        int result = salted + dataWord - (salted & dataWord) * 2;
                        // Writes result back low byte first over the four positions of out,
                        // replacing that word in place.
                        byteStream[offset] = (byte) result;
                        byteStream[pos1] = (byte) (result >>> 8);
                        byteStream[pos2] = (byte) (result >>> 16);
                        byteStream[pos3] = (byte) (result >>> 24);
                        // offset grows by 4, by the same sum identity.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = byteStream.length;
                        int aligned = LengthMath.align(byteStream.length);
                        long current = offset;
                        // 2(length & ~aligned) - (length ^ aligned) equals length - aligned. The
                        // word case repeats while offset is below that limit.
                        long limit = (length & ~aligned) * 2 - (length ^ aligned);
                        if (((current < limit ? -1 : current == limit ? 0 : 1) >>> 31 & 1) != 0) {
                            state = 1910359311;
                            continue;
                        }
                        state = 1621215041;
                        continue;
                    }
                case -97532338:
                    {
                        // tail is the number of bytes after the last full word; when it is zero,
                        // state moves to 986083301.
                        tail = byteStream.length % 4;
                        long current = tail;
                        long one = 1;
                        int below = (current < one ? -1 : current == one ? 0 : 1) >>> 31 & 1;
                        if (below != 0) {
                            state = 986083301;
                        }
                        if (below != 0) {
                            continue;
                        }
                        break;
                    }
                case 298177592:
                    {
                        int length = byteStream.length;
                        int negIndex = 0 - tailIndex;
                        int slot = ByteMath.add(length & 2 | MaskMath.mask(negIndex, length), negIndex * 3);
                        byte current = key[slot];
                        int readLength = byteStream.length;
                        int back = 0 - negIndex;
                        int combined = back | readLength;
                        byte other = key[Checks.mix(back, 2, combined, readLength ^ back ^ combined)];
                        // Replaces one key byte with the byte sum of itself and another key byte,
                        // by the sum identity. key is data, so the caller's data array changes
                        // here.
                        key[slot] = (byte) ((byte) (other ^ current) + (byte) ((byte) 2 * (byte) (other & current)));
                        state = 1565752577;
                        continue;
                    }
                case 373627814:
                    // The only exit from the loop; by now out has been rewritten in place.
                    return;
                case 975213712:
                    {
                        int length = byteStream.length;
                        int negIndex = 0 - tailIndex;
                        int readLength = byteStream.length;
                        int invertedIndex = ~negIndex;
                        byte dataByte = byteStream[(readLength | negIndex) - (0xd8e528c6 & invertedIndex & readLength) + ((negIndex | 0xd8e528c6) & readLength)];
                        int keyLength = byteStream.length;
                        // (length ^ ~n) + 2(length | n) + 1 equals length + n, so the key byte is
                        // at length - tailIndex, the same position the result is written to.
                        byte keyByte = key[(keyLength ^ invertedIndex) + (keyLength | negIndex) * 2 + 1];
                        // a - b + 2(~a & b) equals a ^ b, so the byte at length - tailIndex
                        // becomes the key byte XOR a byte of out. For an out of length 7 with
                        // three trailing bytes, tailIndex 3, 2 and 1 gives positions 4, 5 and 6.
                        byteStream[(length | negIndex) * 2 - (length ^ negIndex)] = (byte) ((byte) ((byte) keyByte - (byte) dataByte)
                                + (byte) ((byte) 2 * (byte) (~keyByte & dataByte)));
                        // ~t + 2t equals t - 1, so tail steps down by one. The check below ends
                        // the byte work after tailIndex 1.
                        tail = ~tailIndex + tailIndex * 2;
                        long current = tailIndex;
                        long two = 2;
                        int below = (current < two ? -1 : current == two ? 0 : 1) >>> 31 & 1;
                        if (below != 0) {
                            state = 986083301;
                        }
                        if (below != 0) {
                            continue;
                        }
                        break;
                    }
                case 1548321255:
                    {
                        int length = out.length;
                        int remainder = 0 - (0 - out.length % 4);
                        // (length & ~r) - (~length & r) equals length - r, so an out shorter than
                        // four bytes skips the word case.
                        if ((length & ~remainder) - (~length & remainder) <= 0) {
                            state = 1621215041;
                        } else {
                            state = 1910359311;
                        }
                        // key aliases data and byteStream aliases out, with no copies, so both
                        // caller arrays are edited directly.
                        key = data;
                        byteStream = target;
                        offset = 0;
                        continue;
                    }
                // Unmatched values loop again with state already reset above.
                default:
                    continue;
            }
            // Cases that break instead of continuing resume from this state.
            state = -1138188205;
        }
    }
}
