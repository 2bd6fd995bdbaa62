/*
 * Builds one of thirty record types from a Parcel, picked by the kind value fixed at construction;
 * createFromParcel and newArray switch on the same numbers so objects and arrays agree. Some
 * branches hand the parcel straight to a constructor, and others read raw values in a fixed order.
 * Most branches read a ParcelReader header that gives an end position, then loop over tagged
 * fields until that position and call ensureAtEnd. The PackageSnapshot branch runs a state machine
 * that turns embedded bytes into a string, passes it to ParcelChecks.verify, and only then reads
 * the package data.
 */
package unnamed;

import android.accounts.Account;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.RatingCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.perf.metrics.Trace;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * Uses the raw Creator interface, so createFromParcel returns Object and newArray returns
 * Object[]; which concrete type comes back depends only on kind.
 */
public final class PackageInfoCreator implements Parcelable.Creator {
    /**
     * Values 0 to 28 map to specific types in both switches; any other value, negatives included,
     * falls to the AccountRequest branch in each.
     */
    public final int kind;

    public PackageInfoCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int kind = this.kind;
        // Shared default for the id 1 field in the later tagged branches and for id 3 in the
        // default branch; one call runs one branch, so it always starts at 0 and stays 0 when that
        // field is absent.
        int num = 0;
        // Each branch must read exactly what the matching writer wrote, in the same order, because
        // Parcel values carry no names; a read added or dropped misaligns every later read.
        switch (kind) {
            case 0:
                // MediaRecord, PlaybackStateCompat and MediaEntry read their own fields from the
                // current position; nothing is consumed here first.
                return new MediaRecord(parcel);
            case 1:
                return new PlaybackStateCompat(parcel);
            case 2:
                return new MediaEntry(parcel);
            case 3: {
                // Style is read before value, but the constructor takes (value, style); for
                // example an int 5 followed by a float 3.5f yields value 3.5f and style 5.
                int style = parcel.readInt();
                float value = parcel.readFloat();
                return new RatingValue(value, style);
            }
            case 4: {
                // Same wire order and argument swap as the branch above, but for RatingCompat.
                int style = parcel.readInt();
                float value = parcel.readFloat();
                return new RatingCompat(value, style);
            }
            case 5: {
                // readHeader returns the data position where this object's fields end; the loop
                // stops there, so data belonging to an enclosing object is not consumed.
                int end = ParcelReader.readHeader(parcel);
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // The char cast keeps the low 16 bits of the tag as the field id, so a tag of
                    // 0x00100002 selects id 2; any other id is passed with the full tag to
                    // skipField.
                    if (((char) header) != 2) {
                        ParcelReader.skipField(header, parcel);
                    } else {
                        // If id 2 appears twice the later bundle replaces the earlier one; if it
                        // never appears the holder gets null.
                        bundle = ParcelReader.readBundle(header, parcel);
                    }
                }
                // Gets the same end bound once the loop has stopped at or past it.
                ParcelReader.ensureAtEnd(end, parcel);
                return new BundleHolder(bundle);
            }
            case 6: {
                CallbackHolder holder = new CallbackHolder();
                // A null binder written by the sender comes back as null, which leaves the holder
                // with a null callback.
                IBinder binder = parcel.readStrongBinder();
                int marker = CallbackSupport.marker;
                RemoteCallback callback = null;
                if (binder == null) {
                    callback = null;
                } else {
                    // For a binder living in this process and registered under
                    // RemoteCallback.DESCRIPTOR, queryLocalInterface returns the object itself, so
                    // calls skip the proxy.
                    IInterface local = binder.queryLocalInterface(RemoteCallback.DESCRIPTOR);
                    if (local != null && local instanceof RemoteCallback) {
                        callback = (RemoteCallback) local;
                    } else {
                        // Otherwise calls go through a proxy that keeps the raw binder in remote.
                        RemoteCallbackProxy proxy = new RemoteCallbackProxy();
                        proxy.remote = binder;
                        callback = proxy;
                    }
                }
                holder.callback = callback;
                return holder;
            }
            case 7: {
                SpanItem item = new SpanItem();
                // Wire order is position, gapDirection, flag, array length, then the array; the
                // flag travels as an int and only exactly 1 reads as true, so 0 or 2 both give
                // false.
                item.position = parcel.readInt();
                item.gapDirection = parcel.readInt();
                item.hasGapAfter = parcel.readInt() == 1;
                int size = parcel.readInt();
                // A length of 0 or below means no array follows, so nothing more is read and
                // gapPerSpan is not assigned here; a positive length is followed by that many
                // ints.
                if (size > 0) {
                    int[] gaps = new int[size];
                    item.gapPerSpan = gaps;
                    parcel.readIntArray(gaps);
                }
                return item;
            }
            case 8: {
                SpanState savedState = new SpanState();
                savedState.anchorPosition = parcel.readInt();
                savedState.visibleAnchorPosition = parcel.readInt();
                int offsetsSize = parcel.readInt();
                // The size is stored even when 0 or negative, while the array is only allocated
                // and read for a positive size.
                savedState.spanOffsetsSize = offsetsSize;
                if (offsetsSize > 0) {
                    int[] offsets = new int[offsetsSize];
                    savedState.spanOffsets = offsets;
                    parcel.readIntArray(offsets);
                }
                int lookupSize = parcel.readInt();
                // Same rule as the offsets: size always stored, array read only when positive.
                savedState.spanLookupSize = lookupSize;
                if (lookupSize > 0) {
                    int[] lookup = new int[lookupSize];
                    savedState.spanLookup = lookup;
                    parcel.readIntArray(lookup);
                }
                // Three flags follow as ints, each true only when it equals 1.
                savedState.reverseLayout = parcel.readInt() == 1;
                savedState.anchorLayoutFromEnd = parcel.readInt() == 1;
                savedState.lastLayoutRtl = parcel.readInt() == 1;
                // The list comes last, and SpanItem's class loader resolves its element classes.
                savedState.spanItems = parcel.readArrayList(SpanItem.class.getClassLoader());
                return savedState;
            }
            case 9:
                return new SavedRecord(parcel);
            case 10: {
                // Flattened state machine: decodes an embedded string, hands it to ParcelChecks.verify,
                // then reads the package info, a name set and an optional second name set.
                int state = -1178777311;
                int index = 0;
                int count = 0;
                // pendingInfo and pendingNames carry the package info and first set across the
                // branch on the trailing flag; readInfo and savedFirst carry them into the
                // second-set path; the result variables are what the constructor receives.
                PackageInfo pendingInfo = null;
                LinkedHashSet pendingNames = null;
                PackageInfo resultInfo = null;
                LinkedHashSet resultFirst = null;
                LinkedHashSet resultSecond = null;
                LinkedHashSet currentSet = null;
                PackageInfo readInfo = null;
                LinkedHashSet savedFirst = null;
                stateLoop:
                while (true) {
                    switch (state) {
                        case -1821936702:
                            // Starts the optional second set, restarting index at 0 and moving the
                            // first set into savedFirst before currentSet is replaced; a negative
                            // count makes the LinkedHashSet constructor throw
                            // IllegalArgumentException.
                            count = parcel.readInt();
                            currentSet = new LinkedHashSet<>(count);
                            index = 0;
                            state = -992638607;
                            readInfo = pendingInfo;
                            savedFirst = pendingNames;
                            continue;
                        case -1684102423:
                            // The flag was 0, so the snapshot gets the package info, the first set
                            // and a null second set.
                            state = 1932107363;
                            resultInfo = pendingInfo;
                            resultFirst = pendingNames;
                            resultSecond = null;
                            continue;
                        case -1178777311: {
                            // encoded is changed in place by the loop below using keyBytes; it
                            // becomes a String only after that pass is done.
                            byte[] encoded = {-116, 97, -83, 54, -36, 104};
                            byte[] keyBytes = {19, -47, -12, 60, -71, 4, -7, 111};
                            // step drives the inner loop the way state drives the outer one, but
                            // each pass first maps step through a fixed chain of bit operations
                            // and BitMix.combine, so the labels below are not the step values
                            // themselves.
                            int step = 1516727821;
                            int position = 0;
                            int tail = 0;
                            int offset = 0;
                            byte[] data = null;
                            byte[] key = null;
                            while (true) {
                                int mixed = (step & 0x1000000) * (step | 0x1000000)
                                        + (step & 0xfeffffff) * (~step & 0x1000000);
                                int shifted = step >>> 8;
                                int folded = BitMix.combine(~mixed & 0x26cc2060 & shifted, shifted, mixed,
                                        (mixed | 0x26cc2060) & shifted);
                                // (a ^ c) + (a & c) * 2 equals a + c, so selector is folded plus
                                // the constant before the next mix.
                                int selector = (folded ^ 0x264c5215) + (folded & 0x264c5215) * 2;
                                switch (~selector + (selector | 1) * 2 ^ 0x3962f1ef) {
                                    case -1896910703: {
                                        int targetLength = data.length;
                                        int negPosition = 0 - position;
                                        // (a ^ b) + (a & b) * 2 equals a + b, so target is
                                        // data.length - position; length 6 and position 2 give
                                        // index 4.
                                        int target = (targetLength ^ negPosition) + (targetLength & negPosition) * 2;
                                        byte current = key[target];
                                        int sourceLength = data.length;
                                        int back = 0 - negPosition;
                                        int either = back | sourceLength;
                                        byte source = key[ParcelChecks.blend(back, 2, either, sourceLength ^ back ^ either)];
                                        // 2 * (s | c) - (s ^ c) equals s + c, so the key byte at
                                        // target becomes the 8-bit wrapping sum of source and
                                        // current.
                                        key[target] = (byte) ((byte) ((byte) 2 * (byte) (source | current))
                                                - (byte) (source ^ current));
                                        step = -746753280;
                                        continue;
                                    }
                                    case -1725904394: {
                                        // Number of bytes left over after whole 4-byte groups; a
                                        // length of 6 gives 2.
                                        tail = data.length % 4;
                                        long tailValue = tail;
                                        long one = 1;
                                        // The three-way compare is -1 only when tail is below 1,
                                        // and >>> 31 & 1 turns -1 into 1 and 0 or 1 into 0, so the
                                        // break runs exactly when tail is 0.
                                        if (((tailValue < one ? -1 : tailValue == one ? 0 : 1) >>> 31 & 1) != 0) {
                                            break;
                                        }
                                        step = -365117735;
                                        continue;
                                    }
                                    case -1399959314: {
                                        int topIndex = BitMix.combine(0xb82b9fa4 & offset, offset, 3, 0xb82b9fa7 & offset);
                                        byte keyTop = (byte) key[topIndex];
                                        // Multiplying a byte by (b & 0x1000000) and (~b &
                                        // 0x1000000) as written equals b << 24 for both signs, so
                                        // this places the top key byte in bits 24 to 31.
                                        int keyTopBits = (keyTop & 0x1000000) * (keyTop | 0x1000000)
                                                + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                                        int previous = offset - 1;
                                        // With offset a multiple of 4, offset | 0xfffffffd is -3,
                                        // so upperIndex is offset - 1 + 3 = offset + 2; offset 4
                                        // gives 6.
                                        int upperIndex = previous - (offset | 0xfffffffd);
                                        int keyUpper = key[upperIndex] & 0xff;
                                        // keyUpper is at most 255, so bit 16 of ~keyUpper is set
                                        // and the product is keyUpper << 16; the lower byte below
                                        // is shifted by 8 the same way.
                                        int keyUpperBits = keyUpper * (~keyUpper & 0x10000);
                                        int keyHighHalf = BitJoin.join(keyUpperBits, keyTopBits, 1,
                                                -1 - keyUpperBits | -1 - keyTopBits);
                                        // offset | 0xfffffffe is -2 when bit 0 is clear, so
                                        // lowerIndex is offset + 1; offset 4 gives 5.
                                        int lowerIndex = previous - (offset | 0xfffffffe);
                                        int keyLower = key[lowerIndex] & 0xff;
                                        int keyLowerBits = keyLower * (~keyLower & 0x100);
                                        int keyThreeBytes = keyLowerBits - 1 - (~keyHighHalf | keyLowerBits);
                                        int keyBottom = key[offset] & 0xff;
                                        // Together the key bytes form one int with key[topIndex]
                                        // highest and key[offset] lowest; the data word below is
                                        // assembled the same way from data.
                                        int keyWord = BitJoin.join(keyThreeBytes, keyBottom, 1,
                                                -1 - keyThreeBytes | -1 - keyBottom);
                                        byte dataTop = (byte) data[topIndex];
                                        int dataTopBits = (dataTop & 0x1000000) * (dataTop | 0x1000000)
                                                + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                                        int dataUpper = data[upperIndex] & 0xff;
                                        int dataHighHalf = (dataUpper * (~dataUpper & 0x10000) & ~dataTopBits) + dataTopBits;
                                        int dataLower = data[lowerIndex] & 0xff;
                                        int dataLowerBits = dataLower * (~dataLower & 0x100);
                                        int dataThreeBytes = ~((~dataLowerBits | 0x3652d953 | dataHighHalf)
                                                - (dataLowerBits & 0x3652d953 | dataHighHalf));
                                        int dataBottom = data[offset] & 0xff;
                                        int dataWord = ~((~dataThreeBytes | 0x557285b4 | dataBottom)
                                                - (dataThreeBytes & 0x557285b4 | dataBottom));
                                        double keyWordValue = keyWord;
                                        int keyShifted = keyWord
                                                << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                                        int keyAdjusted = -1254002618 - (keyShifted & 2 | -1672003491 - keyShifted);
                                        // a + b - (a & b) * 2 equals a ^ b, so word is keyAdjusted
                                        // XOR dataWord.
                                        int word = keyAdjusted + dataWord - (keyAdjusted & dataWord) * 2;
                                        // Bytes are written back to the same four indexes they
                                        // were read from, lowest byte at offset and highest at
                                        // topIndex.
                                        data[offset] = (byte) word;
                                        data[lowerIndex] = (byte) (word >>> 8);
                                        data[upperIndex] = (byte) (word >>> 16);
                                        data[topIndex] = (byte) (word >>> 24);
                                        // (a & 4) * 2 + (a ^ 4) equals a + 4, which moves to the
                                        // next group; offset 4 becomes 8.
                                        offset = (offset & 4) * 2 + (offset ^ 4);
                                        int length = data.length;
                                        int negRemainder = 0 - data.length % 4;
                                        long offsetValue = offset;
                                        long limit = RangeMath.bound(length & 2 | MaskMath.merge(negRemainder, length),
                                                negRemainder * 3);
                                        // While offset is below the bound from RangeMath.bound,
                                        // step returns to the value set right after the arrays are
                                        // bound, for another group; otherwise step ends as
                                        // -169475207.
                                        int below = (offsetValue < limit ? -1 : offsetValue == limit ? 0 : 1) >>> 31 & 1;
                                        if (below != 0) {
                                            step = -1605440657;
                                        } else {
                                            step = -365117735;
                                        }
                                        if (below != 0) {
                                            continue;
                                        }
                                        step = -169475207;
                                        continue;
                                    }
                                    case -1135475043: {
                                        Charset charset = StandardCharsets.UTF_8;
                                        // The interned UTF-8 string reaches verify before any
                                        // snapshot data is read, so verify sees the parcel at the
                                        // snapshot's first value.
                                        ParcelChecks.verify(parcel, new String(encoded, charset).intern());
                                        // The class is resolved through PackageSnapshot's loader,
                                        // and the cast expects the sender to have written a
                                        // PackageInfo or null.
                                        readInfo = (PackageInfo) parcel.readParcelable(PackageSnapshot.class
                                                .getClassLoader());
                                        count = parcel.readInt();
                                        // First set: a count then that many strings; LinkedHashSet
                                        // keeps insertion order and drops repeats, so reading "a",
                                        // "b", "a" consumes three strings but yields {a, b}. A
                                        // negative count throws IllegalArgumentException here.
                                        currentSet = new LinkedHashSet<>(count);
                                        index = 0;
                                        state = -843955017;
                                        // This is the inner loop's only way out, so control never
                                        // falls from that loop into the next case label.
                                        continue stateLoop;
                                    }
                                    case 180635757:
                                        // Binds the working arrays and starts the 4-byte pass at
                                        // offset 0.
                                        key = keyBytes;
                                        data = encoded;
                                        offset = 0;
                                        step = -1605440657;
                                        continue;
                                    case 511524454: {
                                        int targetLength = data.length;
                                        int negPosition = 0 - position;
                                        int back = 0 - negPosition;
                                        int sourceLength = data.length;
                                        // (a | b) * 2 - (a ^ b) equals a + b, and the write index
                                        // (a ^ b) - (~a & b) * 2 equals a - b; every index here
                                        // works out to data.length - position.
                                        byte current = data[(sourceLength | negPosition) * 2 - (sourceLength ^ negPosition)];
                                        int maskLength = data.length;
                                        byte mask = key[(maskLength ^ negPosition) + (maskLength & negPosition) * 2];
                                        // (m - c) + 2 * (~m & c) equals m ^ c, so the data byte is
                                        // XORed with the key byte at the same index.
                                        data[(targetLength ^ back) - (~targetLength & back) * 2] = (byte) ((byte) ((byte) mask
                                                - (byte) current) + (byte) ((byte) 2 * (byte) (~mask & current)));
                                        tail = IndexMath.advance(position, 3, ~position * 2);
                                        long positionValue = position;
                                        long two = 2;
                                        // Breaks when position is below 2, using the same
                                        // compare-and-shift test as the tail check.
                                        if (((positionValue < two ? -1 : positionValue == two ? 0 : 1) >>> 31 & 1) != 0) {
                                            break;
                                        }
                                        step = -365117735;
                                        continue;
                                    }
                                    case 961838909: {
                                        int length = data.length;
                                        int negTail = 0 - tail;
                                        double keyValue = (byte) key[(length | negTail) - (~negTail & 0x9dab291 & length)
                                                + ((negTail | 0x9dab291) & length)];
                                        int positive;
                                        // The comparison with NaN is false, so the ternary gives 1
                                        // and positive is 1; step ends as -746753280 and position
                                        // takes the value of tail.
                                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                                            positive = 0;
                                        } else {
                                            positive = 1;
                                        }
                                        step = positive != 0 ? -365117735 : 1093626513;
                                        if (positive != 0) {
                                            step = -746753280;
                                        }
                                        position = tail;
                                        continue;
                                    }
                                    default:
                                        step = -365117735;
                                        continue;
                                }
                                // Both breaks in the inner switch land here, setting the step for
                                // the next pass.
                                step = -458924450;
                            }
                        }
                        case -992638607:
                            // Second-set loop guard; once index reaches count the break leaves the
                            // switch, and the statement after it moves state to 1073061774.
                            if (index != count) {
                                state = -869411789;
                                continue;
                            }
                            break;
                        case -869411789:
                            // One string of the second set; duplicates collapse as in the first
                            // set.
                            currentSet.add(parcel.readString());
                            index++;
                            state = -992638607;
                            continue;
                        case -843955017:
                            // First-set loop guard: strings are read until index equals count,
                            // then the trailing flag is read.
                            state = index != count ? 980118968 : 606008995;
                            continue;
                        case 606008995:
                            // The int after the first set tells whether a second set follows: 0
                            // means none, any other value means a count and strings come next.
                            state = parcel.readInt() == 0 ? -1684102423 : -1821936702;
                            pendingNames = currentSet;
                            pendingInfo = readInfo;
                            continue;
                        case 980118968:
                            currentSet.add(parcel.readString());
                            index++;
                            state = -843955017;
                            continue;
                        case 1073061774:
                            // Second-set path: the saved first set and package info are restored
                            // alongside the new set.
                            resultSecond = currentSet;
                            resultInfo = readInfo;
                            resultFirst = savedFirst;
                            state = 1932107363;
                            continue;
                        case 1932107363:
                            // Every path ends here: resultSecond is null when the flag was 0,
                            // otherwise it is the second set.
                            return new PackageSnapshot(resultInfo, resultFirst, resultSecond);
                        default:
                            break;
                    }
                    // Reached only when a break leaves the switch.
                    state = 1073061774;
                }
            }
            case 11:
                // SavedEntry reads its own fields from the current position.
                return new SavedEntry(parcel);
            case 12: {
                // Two longs in wire order, passed to TimeSpan in the same order.
                long first = parcel.readLong();
                long second = parcel.readLong();
                return new TimeSpan(first, second);
            }
            case 13:
                // The Firebase Performance Trace reads itself from the parcel, with false as its
                // second argument.
                return new Trace(parcel, false);
            case 14: {
                // Ids 1 to 5 map to version, binder, status and two flags; absent fields stay 0,
                // null or false.
                int end = ParcelReader.readHeader(parcel);
                int version = 0;
                boolean firstFlag = false;
                boolean secondFlag = false;
                IBinder binder = null;
                CredentialItem status = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            version = ParcelReader.readInt(header, parcel);
                            break;
                        case 2:
                            binder = ParcelReader.readBinder(header, parcel);
                            break;
                        case 3:
                            // Nested value decoded through CredentialItem.CREATOR.
                            status = (CredentialItem) ParcelReader.readParcelable(parcel, header, CredentialItem.CREATOR);
                            break;
                        case 4:
                            firstFlag = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 5:
                            secondFlag = ParcelReader.readBoolean(header, parcel);
                            break;
                        default:
                            ParcelReader.skipField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Argument order differs from id order: the binder and status come before the two
                // flags.
                return new AccountAccessorParcel(version, binder, status, firstFlag, secondFlag);
            }
            case 15: {
                int end = ParcelReader.readHeader(parcel);
                int version = 0;
                ArrayList records = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            version = ParcelReader.readInt(header, parcel);
                            break;
                        case 2:
                            // A list field; each element is decoded by CallRecord.CREATOR.
                            records = ParcelReader.readTypedList(parcel, header, CallRecord.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new CallBatch(version, records);
            }
            case 16: {
                int end = ParcelReader.readHeader(parcel);
                int version = 0;
                StringIntMap map = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            version = ParcelReader.readInt(header, parcel);
                            break;
                        case 2:
                            // Nested map decoded by StringIntMap.CREATOR; null when id 2 is
                            // absent.
                            map = (StringIntMap) ParcelReader.readParcelable(parcel, header, StringIntMap.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new ConverterWrapper(version, map);
            }
            case 17: {
                int end = ParcelReader.readHeader(parcel);
                int secondValue = 0;
                int version = 0;
                Intent intent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            version = ParcelReader.readInt(header, parcel);
                            break;
                        case 2:
                            secondValue = ParcelReader.readInt(header, parcel);
                            break;
                        case 3:
                            // Nested Intent decoded by the platform Intent.CREATOR.
                            intent = (Intent) ParcelReader.readParcelable(parcel, header, Intent.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new IntentResult(version, secondValue, intent);
            }
            case 18: {
                int end = ParcelReader.readHeader(parcel);
                int version = 0;
                String text = null;
                long time = 0;
                boolean flag = false;
                int value = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            version = ParcelReader.readInt(header, parcel);
                            break;
                        case 2:
                            // Ids 2 to 5 are text, time, value and flag; the constructor takes
                            // them in that order after version.
                            text = ParcelReader.readString(header, parcel);
                            break;
                        case 3:
                            time = ParcelReader.readLong(header, parcel);
                            break;
                        case 4:
                            value = ParcelReader.readInt(header, parcel);
                            break;
                        case 5:
                            flag = ParcelReader.readBoolean(header, parcel);
                            break;
                        default:
                            ParcelReader.skipField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new TimedValue(version, text, time, value, flag);
            }
            case 19: {
                int end = ParcelReader.readHeader(parcel);
                int version = 0;
                ArrayList entries = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            version = ParcelReader.readInt(header, parcel);
                            break;
                        case 2:
                            // Elements are decoded by StringIntEntry.CREATOR.
                            entries = ParcelReader.readTypedList(parcel, header, StringIntEntry.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new StringIntMap(version, entries);
            }
            case 20: {
                int end = ParcelReader.readHeader(parcel);
                String text = null;
                int value = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            // Written into the shared num, which stays 0 when id 1 is absent.
                            num = ParcelReader.readInt(header, parcel);
                            break;
                        case 2:
                            text = ParcelReader.readString(header, parcel);
                            break;
                        case 3:
                            value = ParcelReader.readInt(header, parcel);
                            break;
                        default:
                            ParcelReader.skipField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // A parcel with only id 2 set gives StringIntEntry(0, text, 0).
                return new StringIntEntry(num, text, value);
            }
            case 21: {
                int end = ParcelReader.readHeader(parcel);
                int width = 0;
                int height = 0;
                Uri uri = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            num = ParcelReader.readInt(header, parcel);
                            break;
                        case 2:
                            // Ids 3 and 4 carry width and height; both stay 0 when absent.
                            uri = (Uri) ParcelReader.readParcelable(parcel, header, Uri.CREATOR);
                            break;
                        case 3:
                            width = ParcelReader.readInt(header, parcel);
                            break;
                        case 4:
                            height = ParcelReader.readInt(header, parcel);
                            break;
                        default:
                            ParcelReader.skipField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new ImageRef(num, uri, width, height);
            }
            case 22: {
                int end = ParcelReader.readHeader(parcel);
                String text = null;
                ArrayList strings = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            // The list arrives as id 1 and the text as id 2, but the constructor
                            // takes the text first.
                            strings = ParcelReader.readStringList(header, parcel);
                            break;
                        case 2:
                            text = ParcelReader.readString(header, parcel);
                            break;
                        default:
                            ParcelReader.skipField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new StringListEntry(text, strings);
            }
            case 23: {
                int end = ParcelReader.readHeader(parcel);
                String name = null;
                JsonField descriptor = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            num = ParcelReader.readInt(header, parcel);
                            break;
                        case 2:
                            name = ParcelReader.readString(header, parcel);
                            break;
                        case 3:
                            descriptor = (JsonField) ParcelReader.readParcelable(parcel, header, JsonField.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // The constructor takes the fields in reverse id order: descriptor (id 3), name
                // (id 2), num (id 1).
                return new FieldEntry(descriptor, name, num);
            }
            case 24: {
                int end = ParcelReader.readHeader(parcel);
                AccountAccessorParcel response = null;
                CredentialItem status = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            num = ParcelReader.readInt(header, parcel);
                            break;
                        case 2:
                            status = (CredentialItem) ParcelReader.readParcelable(parcel, header, CredentialItem.CREATOR);
                            break;
                        case 3:
                            // Nested value decoded through AccountAccessorParcel.CREATOR.
                            response = (AccountAccessorParcel) ParcelReader.readParcelable(parcel, header, AccountAccessorParcel.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new ParcelableEnvelope(num, status, response);
            }
            case 25: {
                int end = ParcelReader.readHeader(parcel);
                String name = null;
                ArrayList groups = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            num = ParcelReader.readInt(header, parcel);
                            break;
                        case 2:
                            // Id 2 is the list and id 3 the name, while the constructor takes name
                            // before groups.
                            groups = ParcelReader.readTypedList(parcel, header, FieldGroup.CREATOR);
                            break;
                        case 3:
                            name = ParcelReader.readString(header, parcel);
                            break;
                        default:
                            ParcelReader.skipField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new FieldDictionary(num, name, groups);
            }
            case 26: {
                int end = ParcelReader.readHeader(parcel);
                ArrayList entries = null;
                String name = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            num = ParcelReader.readInt(header, parcel);
                            break;
                        case 2:
                            name = ParcelReader.readString(header, parcel);
                            break;
                        case 3:
                            // Elements are decoded by FieldEntry.CREATOR.
                            entries = ParcelReader.readTypedList(parcel, header, FieldEntry.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new FieldGroup(num, name, entries);
            }
            case 27: {
                int end = ParcelReader.readHeader(parcel);
                FieldDictionary dictionary = null;
                Parcel payload = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            num = ParcelReader.readInt(header, parcel);
                            break;
                        case 2:
                            // The payload is raw bytes whose length readSize returns; they are
                            // copied, not decoded.
                            int size = ParcelReader.readSize(header, parcel);
                            int dataPosition = parcel.dataPosition();
                            if (size != 0) {
                                Parcel copy = Parcel.obtain();
                                // appendFrom copies size bytes from the current position into a
                                // freshly obtained Parcel, which is then handed to ParcelResponse.
                                copy.appendFrom(parcel, dataPosition, size);
                                // Moving past the copied bytes keeps the next tag read aligned;
                                // without it the loop would read tags from inside the payload.
                                parcel.setDataPosition(dataPosition + size);
                                payload = copy;
                                break;
                            } else {
                                // A size of 0 gives a null payload rather than an empty Parcel.
                                payload = null;
                                break;
                            }
                        case 3:
                            dictionary = (FieldDictionary) ParcelReader.readParcelable(parcel, header, FieldDictionary.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new ParcelResponse(num, payload, dictionary);
            }
            case 28: {
                int end = ParcelReader.readHeader(parcel);
                int firstInt = 0;
                int secondInt = 0;
                int thirdInt = 0;
                long firstLong = 0;
                long secondLong = 0;
                int fourthInt = 0;
                String firstString = null;
                // The only field with a non-zero default: -1 when id 9 is absent.
                int fifthInt = -1;
                String secondString = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            firstInt = ParcelReader.readInt(header, parcel);
                            break;
                        case 2:
                            secondInt = ParcelReader.readInt(header, parcel);
                            break;
                        case 3:
                            thirdInt = ParcelReader.readInt(header, parcel);
                            break;
                        case 4:
                            firstLong = ParcelReader.readLong(header, parcel);
                            break;
                        case 5:
                            secondLong = ParcelReader.readLong(header, parcel);
                            break;
                        case 6:
                            firstString = ParcelReader.readString(header, parcel);
                            break;
                        case 7:
                            secondString = ParcelReader.readString(header, parcel);
                            break;
                        case 8:
                            fourthInt = ParcelReader.readInt(header, parcel);
                            break;
                        case 9:
                            fifthInt = ParcelReader.readInt(header, parcel);
                            break;
                        default:
                            ParcelReader.skipField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Argument order is not id order: the two strings (ids 6 and 7) come before the
                // ints with ids 8 and 9.
                return new CallRecord(firstInt, secondInt, thirdInt, firstLong, secondLong, firstString, secondString, fourthInt, fifthInt);
            }
            default: {
                // Any kind outside 0 to 28 lands here and decodes an AccountRequest.
                int end = ParcelReader.readHeader(parcel);
                Account account = null;
                int version = 0;
                GoogleSignInAccount googleSignInAccount = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            version = ParcelReader.readInt(header, parcel);
                            break;
                        case 2:
                            account = (Account) ParcelReader.readParcelable(parcel, header, Account.CREATOR);
                            break;
                        case 3:
                            num = ParcelReader.readInt(header, parcel);
                            break;
                        case 4:
                            googleSignInAccount = (GoogleSignInAccount) ParcelReader.readParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Num holds id 3 and is passed after the account; it stays 0 when absent.
                return new AccountRequest(version, account, num, googleSignInAccount);
            }
        }
    }

    @Override
    public final Object[] newArray(int i) {
        // Must stay in step with createFromParcel's mapping; for example kind 10 yields
        // PackageSnapshot[] and any unlisted kind yields AccountRequest[]. A negative size throws
        // NegativeArraySizeException.
        int kind = this.kind;
        switch (kind) {
            case 0:
                return new MediaRecord[i];
            case 1:
                return new PlaybackStateCompat[i];
            case 2:
                return new MediaEntry[i];
            case 3:
                return new RatingValue[i];
            case 4:
                return new RatingCompat[i];
            case 5:
                return new BundleHolder[i];
            case 6:
                return new CallbackHolder[i];
            case 7:
                return new SpanItem[i];
            case 8:
                return new SpanState[i];
            case 9:
                return new SavedRecord[i];
            case 10:
                return new PackageSnapshot[i];
            case 11:
                return new SavedEntry[i];
            case 12:
                return new TimeSpan[i];
            case 13:
                return new Trace[i];
            case 14:
                return new AccountAccessorParcel[i];
            case 15:
                return new CallBatch[i];
            case 16:
                return new ConverterWrapper[i];
            case 17:
                return new IntentResult[i];
            case 18:
                return new TimedValue[i];
            case 19:
                return new StringIntMap[i];
            case 20:
                return new StringIntEntry[i];
            case 21:
                return new ImageRef[i];
            case 22:
                return new StringListEntry[i];
            case 23:
                return new FieldEntry[i];
            case 24:
                return new ParcelableEnvelope[i];
            case 25:
                return new FieldDictionary[i];
            case 26:
                return new FieldGroup[i];
            case 27:
                return new ParcelResponse[i];
            case 28:
                return new CallRecord[i];
            default:
                return new AccountRequest[i];
        }
    }
}
