/*
 * Covers several roles of MultiHolder, each picked by the constructor used: window inset dispatch
 * to CoordinatorLayout behaviours, a one-time clear of a preferences file, product list checks,
 * RTSP request headers, query string joining, feeding bytes to message digests, and a latch
 * released by a task callback. Several roles keep their state in delegate, which the asserts cast
 * to the type that role stores there.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import org.robolectric.RuntimeEnvironment;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MultiHolderTest {
    @Test
    public void insetsGoToTheBehaviorOfAChildThatFitsThem() {
        Context context = RuntimeEnvironment.getApplication();
        CoordinatorLayout layout = new CoordinatorLayout(context);
        View child = new View(context);
        child.setFitsSystemWindows(true);
        // Match-parent params whose behaviour records each view it is asked to handle.
        CoordinatorParams params = new CoordinatorParams(-1, -1);
        List<View> seen = new ArrayList<>();
        params.behavior = new CoordinatorLayout.Behavior<View>() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(CoordinatorLayout parent, View view, WindowInsetsCompat insets) {
                seen.add(view);
                return insets;
            }
        };
        layout.addView(child, params);
        WindowInsetsCompat insets = new WindowInsetsCompat(new WindowInsets.Builder()
                .setInsets(WindowInsets.Type.statusBars(), Insets.of(0, 10, 0, 0)).build());
        // The behaviour of the child that fits system windows is called exactly once.
        new MultiHolder(layout).onApplyWindowInsets(layout, insets);
        assertEquals(Collections.singletonList(child), seen);
    }

    @Test
    public void appIdStoreIsClearedOnlyOnFirstUse() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = context.getSharedPreferences("com.google.android.gms.appid", 0);
        // commit writes synchronously, so the entry is present when the constructor looks.
        prefs.edit().putString("old", "1").commit();
        new MultiHolder(context);
        // The first construction empties the whole file.
        assertTrue(prefs.getAll().isEmpty());
        prefs.edit().putString("new", "2").commit();
        new MultiHolder(context);
        // A second construction leaves the newer entry alone, so the clear happens only once.
        assertEquals("2", prefs.getString("new", null));
    }

    @Test
    public void productListMustBeOneTypeApartFromPlayPass() {
        MultiHolder holder = new MultiHolder();
        // An empty list and a list mixing inapp with subs are both rejected.
        assertThrows(IllegalArgumentException.class, () -> holder.validateProductList(Collections.emptyList()));
        assertThrows(IllegalArgumentException.class, () -> holder.validateProductList(
                Arrays.asList(new ProductEntry("a", "inapp"), new ProductEntry("b", "subs"))));
        // The failed checks leave delegate unset.
        assertEquals(null, holder.delegate);
        // play_pass_subs may sit beside subs without counting as a second type, and the accepted
        // list is kept in delegate.
        holder.validateProductList(Arrays.asList(new ProductEntry("a", "subs"), new ProductEntry("p", "play_pass_subs")));
        assertEquals(2, ((java.util.List<?>) holder.delegate).size());
    }

    @Test
    public void rtspHeadersAreNormalisedAndSplitAtTheFirstColon() {
        MultiHolder holder = new MultiHolder(7, "Agent", null);
        // The constructor's CSeq, User-Agent and optional session feed the headers as well.
        holder.parseHeaders(Arrays.asList("content-length: 10", "no colon here", "Host: a:1"));
        ListMultimap headers = ((TaggedHolder) holder.delegate).toImmutableMap();
        assertEquals(Collections.singletonList("Agent"), headers.get("User-Agent"));
        assertEquals(Collections.singletonList("7"), headers.get("CSeq"));
        assertEquals(Collections.singletonList("10"), headers.get("Content-Length"));
        // Each line is split at its first colon only, so a:1 keeps its port. Header names are
        // normalised to canonical case, and a line without a colon is dropped.
        assertEquals(Collections.singletonList("a:1"), headers.get("Host"));
        assertFalse(headers.map.containsKey("Session"));
        // User-Agent, CSeq, Content-Length and Host make four, and a null session adds no Session
        // header.
        assertEquals(4, headers.size);
        assertEquals(Collections.singletonList("s1"),
                ((TaggedHolder) new MultiHolder(1, "A", "s1").delegate).toImmutableMap().get("Session"));
    }

    @Test
    public void queryParamsAreJoinedWithTheSeparatorBetweenPairs() throws Exception {
        MultiHolder holder = new MultiHolder(new TextJoiner("&"));
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("a", 1);
        params.put("b", "x");
        StringBuilder out = new StringBuilder();
        holder.appendQueryParams(out, params.entrySet().iterator());
        // The separator goes only between pairs, and an empty iterator writes nothing.
        assertEquals("a=1&b=x", out.toString());
        StringBuilder empty = new StringBuilder();
        holder.appendQueryParams(empty, Collections.emptyIterator());
        assertEquals("", empty.toString());
    }

    @Test
    public void digestsReadFromTheOffsetAndEachSeesTheWholeBuffer() throws Exception {
        byte[] data = {9, 9, 1, 2, 3, 9};
        MessageDigest[] digests = {MessageDigest.getInstance("SHA-256"), MessageDigest.getInstance("MD5")};
        MultiHolder holder = new MultiHolder(digests);
        // Offset 2 with length 3 feeds bytes 1,2,3 to every digest.
        holder.updateDigests(data, 2, 3);
        // digest() also resets SHA-256, so its next result covers only later input.
        assertArrayEquals(MessageDigest.getInstance("SHA-256").digest(new byte[]{1, 2, 3}), digests[0].digest());
        holder.updateDigestsFromBuffer(ByteBuffer.wrap(new byte[]{1, 2, 3}));
        // MD5 was not reset and saw both rounds. SHA-256 still seeing all three bytes shows each
        // digest got the whole buffer, not what an earlier digest left.
        assertArrayEquals(MessageDigest.getInstance("MD5").digest(new byte[]{1, 2, 3, 1, 2, 3}), digests[1].digest());
        assertArrayEquals(MessageDigest.getInstance("SHA-256").digest(new byte[]{1, 2, 3}), digests[0].digest());
    }

    @Test
    public void anyTaskOutcomeReleasesTheAwaitLatch() {
        MultiHolder holder = new MultiHolder(6);
        holder.onCanceled();
        // Cancelling counts the latch down to zero, so a waiter would be released.
        assertEquals(0, ((CountDownLatch) holder.delegate).getCount());
    }
}
