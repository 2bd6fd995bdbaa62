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

    private static Object roundTrip(android.os.Parcelable value, android.os.Parcelable.Creator creator) {
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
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
        skipped.writeToParcel(parcel, 0);
        assertEquals(0, parcel.dataSize());
        parcel.recycle();
    }

    @Test
    public void routeSelectorTreatsMissingAndEmptyCategoriesAlike() {
        Bundle empty = new Bundle();
        empty.putStringArrayList("controlCategories", new ArrayList<String>());
        assertEquals(RouteSelector.EMPTY, new RouteSelector(empty, null));
        assertEquals(RouteSelector.EMPTY.hashCode(), new RouteSelector(empty, null).hashCode());

        Bundle cast = new Bundle();
        cast.putStringArrayList("controlCategories", new ArrayList<>(Arrays.asList("cast")));
        RouteSelector selector = new RouteSelector(cast, null);
        assertNotEquals(RouteSelector.EMPTY, selector);
        selector.getControlCategoriesCopy().clear();
        assertEquals("MediaRouteSelector{ controlCategories=[cast] }", selector.toString());
    }

    @Test
    public void jsonCommandSendsPayloadUnderItsId() throws Exception {
        MediaChannel channel = new MediaChannel();
        JSONObject payload = new JSONObject().put("k", "v");
        new JsonCommand(42, new Client(channel), payload).execute();
        assertEquals(1, channel.sent.size());
        assertEquals(42, channel.sent.get(0).getInt("itemId"));
        assertSame(payload, channel.sent.get(0).getJSONObject("customData"));
    }

    @Test(expected = NullPointerException.class)
    public void valueHolderRejectsNullItem() {
        new ValueHolder(null, 0);
    }
}
