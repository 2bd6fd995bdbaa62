/*
 * Tests parcelable types by writing them to an Android Parcel and reading them back, checking
 * equality and that the reader consumed exactly the bytes written. Some cases build header-framed
 * data by hand with ParcelWriter to check the creators. Their readers skip unknown fields, keep
 * defaults for absent ones and reject a field of the wrong size. PackageInfoCreator picks the type
 * it builds from its integer code, so the same bytes can be read as different types. Further tests
 * cover RouteSelector equality and copying, JsonCommand's message and ValueHolder's null check.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import android.os.Bundle;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayServicesParcelTest {

    /**
     * Writes the value, rewinds to 0 and reads it back with the creator. The position must then
     * equal the data size, so a creator that reads too little or too much fails. The finally block
     * returns the parcel to the pool even when an assertion fails.
     */
    private static Object roundTrip(android.os.Parcelable value, android.os.Parcelable.Creator creator) {
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            // Writing leaves the position at the end, so without rewinding the creator would start
            // reading past the data.
            parcel.setDataPosition(0);
            Object read = creator.createFromParcel(parcel);
            assertEquals(parcel.dataSize(), parcel.dataPosition());
            return read;
        } finally {
            parcel.recycle();
        }
    }

    @Test
    public void apiMetadataReadsBackAndSkipWriteLeavesNothing() {
        ApiMetadata metadata = new ApiMetadata(new ComplianceOptions(7, 8, 1, true), true);
        assertEquals(metadata, roundTrip(metadata, ApiMetadata.CREATOR));

        ApiMetadata skipped = new ApiMetadata(null, false);
        skipped.skipWrite = true;
        Parcel parcel = Parcel.obtain();
        parcel.writeInt(1);
        // One int was written first, yet the size is 0 afterwards. With skipWrite set, the call
        // leaves the parcel empty rather than merely adding nothing.
        skipped.writeToParcel(parcel, 0);
        assertEquals(0, parcel.dataSize());
        parcel.recycle();
    }

    @Test
    public void routeSelectorTreatsMissingAndEmptyCategoriesAlike() {
        // A bundle holding an empty category list must equal RouteSelector.EMPTY and hash the
        // same.
        Bundle empty = new Bundle();
        empty.putStringArrayList("controlCategories", new ArrayList<String>());
        assertEquals(RouteSelector.EMPTY, new RouteSelector(empty, null));
        assertEquals(RouteSelector.EMPTY.hashCode(), new RouteSelector(empty, null).hashCode());

        Bundle cast = new Bundle();
        cast.putStringArrayList("controlCategories", new ArrayList<>(Arrays.asList("cast")));
        RouteSelector selector = new RouteSelector(cast, null);
        assertNotEquals(RouteSelector.EMPTY, selector);
        // Clearing the returned copy must not touch the selector, so toString still lists "cast".
        selector.getControlCategoriesCopy().clear();
        assertEquals("MediaRouteSelector{ controlCategories=[cast] }", selector.toString());
    }

    @Test
    public void jsonCommandSendsPayloadUnderItsId() throws Exception {
        MediaChannel channel = new MediaChannel();
        JSONObject payload = new JSONObject().put("k", "v");
        // Execute must send exactly one message: item id 42 under "itemId" and the same payload
        // object, not a copy, under "customData".
        new JsonCommand(42, new Client(channel), payload).execute();
        assertEquals(1, channel.sent.size());
        assertEquals(42, channel.sent.get(0).getInt("itemId"));
        assertSame(payload, channel.sent.get(0).getJSONObject("customData"));
    }

    @Test(expected = NullPointerException.class)
    public void valueHolderRejectsNullItem() {
        new ValueHolder(null, 0);
    }

    @Test
    public void signInResponseReadsBackThroughItsCreator() {
        android.os.Binder binder = new android.os.Binder();
        CredentialItem failure = new CredentialItem(4, "SIGN_IN_REQUIRED");
        AccountAccessorParcel accessor = new AccountAccessorParcel(2, binder, new CredentialItem(0, null), true, false);
        ParcelableEnvelope envelope = new ParcelableEnvelope(1, failure, accessor);
        ParcelableEnvelope read = (ParcelableEnvelope) roundTrip(envelope, ParcelableEnvelope.CREATOR);
        assertEquals(1, read.code);
        assertEquals(failure, read.primary);
        assertEquals(accessor, read.secondary);
        assertEquals(2, read.secondary.version);
        assertEquals(true, read.secondary.saveDefaultAccount);
        assertEquals(false, read.secondary.fromCrossClient);
        // The binder comes back as the same object. The inequality below differs from accessor
        // only in its null binder, so equality takes the binder into account.
        assertSame(binder, read.secondary.accountAccessorBinder);
        assertNotEquals(accessor, new AccountAccessorParcel(2, null, new CredentialItem(0, null), true, false));
    }

    @Test
    public void creatorSkipsUnknownFieldsAndKeepsDefaults() {
        Parcel parcel = Parcel.obtain();
        // Frames an object by hand: beginObjectHeader returns the start position, which
        // finishObjectHeader needs to fill in the length. Field 12 (8 bytes) is unknown to both
        // readers and must be skipped by its declared size. Field 2 carries the int 5.
        int start = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeHeader(parcel, 12, 8);
        parcel.writeLong(77L);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(5);
        ParcelWriter.finishObjectHeader(start, parcel);
        parcel.setDataPosition(0);
        com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable ext =
                (com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable)
                        new com.google.android.gms.auth.api.signin.internal.zaa().createFromParcel(parcel);
        // Only field 2 was present, so versionCode and bundle keep their defaults of 0 and null.
        assertEquals(0, ext.versionCode);
        assertEquals(5, ext.type);
        assertEquals(null, ext.bundle);

        // The same bytes, read by creator code 28, give a CallRecord. Field 2 becomes
        // resultStatusCode, and latencyMillis keeps its default of -1.
        parcel.setDataPosition(0);
        CallRecord record = (CallRecord) new PackageInfoCreator(28).createFromParcel(parcel);
        assertEquals(5, record.resultStatusCode);
        assertEquals(-1, record.latencyMillis);
        parcel.recycle();
    }

    @Test(expected = ParcelReader.ParseException.class)
    public void fieldOfWrongSizeFailsTheRead() {
        Parcel parcel = Parcel.obtain();
        int start = ParcelWriter.beginObjectHeader(20293, parcel);
        // Field 1 is declared as 8 bytes. Creator code 14 rejects that size with ParseException
        // rather than reading it.
        ParcelWriter.writeHeader(parcel, 1, 8);
        parcel.writeLong(1L);
        ParcelWriter.finishObjectHeader(start, parcel);
        parcel.setDataPosition(0);
        new PackageInfoCreator(14).createFromParcel(parcel);
    }

    @Test
    public void plainParcelKindsReadInWriterOrder() {
        // Plain parcels carry no headers, so each creator reads its values in the order written. 3
        // and 2.5f go to the rating (code 3), and the SpanItem (code 7) reads the remaining ints,
        // starting at 9.
        Parcel parcel = Parcel.obtain();
        parcel.writeInt(3);
        parcel.writeFloat(2.5f);
        parcel.writeInt(9);
        parcel.writeInt(1);
        parcel.writeInt(1);
        parcel.writeInt(0);
        parcel.setDataPosition(0);
        RatingValue rating = (RatingValue) new PackageInfoCreator(3).createFromParcel(parcel);
        assertEquals(3, rating.style);
        assertEquals(2.5f, rating.value, 0f);
        SpanItem item = (SpanItem) new PackageInfoCreator(7).createFromParcel(parcel);
        assertEquals(9, item.position);
        assertEquals(true, item.hasGapAfter);
        assertEquals(null, item.gapPerSpan);
        // newArray must give the requested length, and for code 99 an AccountRequest[] even when
        // empty.
        assertEquals(0, new PackageInfoCreator(99).newArray(2).length - 2);
        assertEquals(AccountRequest[].class, new PackageInfoCreator(99).newArray(0).getClass());
        parcel.recycle();
    }
}
