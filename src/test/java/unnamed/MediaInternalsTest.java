/*
 * Spot checks on media helpers: caption cue building, offload attributes, timed entry ordering, an
 * empty sample stream, and the listener calls a ConsumerAdapter makes for a given event kind.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.text.Layout;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class MediaInternalsTest {
    @Test
    public void captionWithoutWindowColourGetsOpaqueBlack() {
        // The window colour flag is false, so the given colour 0x11223344 is dropped for opaque
        // black. The last argument becomes the builder's own line.
        CaptionBuilder unset = new CaptionBuilder(null, Layout.Alignment.ALIGN_CENTER, 0.5f, 1, 0.25f,
                2, false, 0x11223344, 7);
        assertFalse(unset.cue.windowColorSet);
        assertEquals(0xFF000000, unset.cue.windowColor);
        assertEquals(0.5f, unset.cue.line, 0f);
        assertEquals(1, unset.cue.lineType);
        assertEquals(2, unset.cue.positionAnchor);
        assertEquals(7, unset.line);

        // With the flag true, the given colour is kept as passed.
        CaptionBuilder set = new CaptionBuilder(null, null, 0f, 0, 0f, 0, true, 0x11223344, 0);
        assertEquals(0x11223344, set.cue.windowColor);
    }

    @Test
    public void offloadSecondaryFlagsNeedTheFormatSupported() {
        OffloadAttributesBuilder builder = new OffloadAttributesBuilder();
        builder.secondaryOffloadFlagD = true;
        try {
            // Asking for the secondary flag without the format supported fails with a state error
            // at build time.
            builder.build();
            fail();
        } catch (IllegalStateException expected) {
        }
        builder.formatSupported = true;
        // Once the format is supported, the same flag shows up as speedChangeSupported.
        assertTrue(builder.build().speedChangeSupported);
    }

    @Test
    public void timedEntriesCompareWithoutOverflow() {
        TimedEntry low = new TimedEntry();
        TimedEntry high = new TimedEntry();
        high.timestamp = Long.MAX_VALUE;
        // One timestamp stays at its default and the other is Long.MAX_VALUE; the comparison must
        // give the right sign in both directions.
        assertTrue(low.compareTo(high) < 0);
        assertTrue(high.compareTo(low) > 0);
    }

    @Test
    public void emptySampleStreamReadsEndOfStream() {
        DecoderInputBuffer buffer = new DecoderInputBuffer();
        // The buffer starts with no flags; k reports -4 and sets flag 4 on it.
        assertEquals(-4, new EmptySampleStream().k(new FormatHolder(), buffer, 0));
        assertEquals(4, buffer.flags);
    }

    @Test
    public void loadingEventCallsLoadThenPrepareAndHighKindsSendTracks() {
        List<Object> calls = new ArrayList<>();
        PlayerEventListener listener = new PlayerEventListener() {
            @Override public void onTrackLoaded(Object track) { calls.add("loaded " + track); }
            @Override public void onTrackPrepared(Object track) { calls.add("prepared " + track); }
            @Override public void onTracksChanged(Tracks tracks) { calls.add(tracks); }
        };
        PlayerState state = new PlayerState();
        state.track = "t";
        state.timeline.tracks = new Tracks();
        // Kind 0 calls onTrackLoaded then onTrackPrepared with the track. Kind 12 calls
        // onTracksChanged with the timeline's tracks. The single list comparison fixes that order.
        new ConsumerAdapter(state, 0).accept(listener);
        new ConsumerAdapter(state, 12).accept(listener);
        assertEquals(List.of("loaded t", "prepared t", state.timeline.tracks), calls);
    }
}
