/*
 * Builds ID3v2.4 tags by hand and runs them, followed by an MPEG frame header and padding, through
 * CacheSize.findFrame. findFrame reads tags from a ByteInput and returns their frames as Result
 * entries, or null when no tag is found. The filter decides per frame whether it is decoded, and
 * the last argument limits how far the scan goes. The final test uses CacheSize's other
 * constructor, which wraps a MediaInfo in a MediaLoadRequest and checks its times.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.google.android.gms.cast.MediaInfo;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import org.junit.Test;

public class Id3FrameScanTest {
    private static final byte[] MPEG_FRAME_HEADER = {(byte) 0xFF, (byte) 0xFB, (byte) 0x90, 0x64};
    private static final byte[] TIMESTAMP = {0, 0, 0, 0, 0, 1, 0x5F, (byte) 0x90};

    /**
     * Synchsafe integer: seven bits per byte, most significant first, top bit always clear. For
     * example, 300 becomes 0,0,2,44.
     */
    private static byte[] synchsafe(int n) {
        return new byte[] {(byte) (n >> 21 & 0x7F), (byte) (n >> 14 & 0x7F), (byte) (n >> 7 & 0x7F), (byte) (n & 0x7F)};
    }

    /**
     * Frame layout: a four-byte id, the synchsafe body size, two zero flag bytes, then the body.
     */
    private static byte[] frame(String id, byte[] body) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(id.getBytes(StandardCharsets.ISO_8859_1));
        out.writeBytes(synchsafe(body.length));
        out.writeBytes(new byte[2]);
        out.writeBytes(body);
        return out.toByteArray();
    }

    /** An ID3v2.4 tag holding a text frame and then a PRIV frame. */
    private static byte[] tag(String owner, byte[] data) {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        body.writeBytes(frame("TXXX", new byte[] {3, 'a', 0, 'b'}));
        ByteArrayOutputStream priv = new ByteArrayOutputStream();
        // The PRIV body is the owner string, a zero terminator, then the private data.
        priv.writeBytes(owner.getBytes(StandardCharsets.ISO_8859_1));
        priv.write(0);
        priv.writeBytes(data);
        body.writeBytes(frame("PRIV", priv.toByteArray()));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The header is 'ID3', major version 4, revision 0 and no flags, then the synchsafe size
        // of all frames. The ten header bytes are not counted in that size.
        out.writeBytes(new byte[] {'I', 'D', '3', 4, 0, 0});
        out.writeBytes(synchsafe(body.size()));
        out.writeBytes(body.toByteArray());
        return out.toByteArray();
    }

    private static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) out.writeBytes(part);
        return out.toByteArray();
    }

    private static final String OWNER = "com.apple.streaming.transportStreamTimestamp";

    @Test
    public void decodesThePrivFrameOfTheFirstTagAndSkipsLaterTags() {
        byte[] first = tag(OWNER, TIMESTAMP);
        byte[] second = tag("other", new byte[] {1});
        // The trailing audio header and zero padding give the scan something to stop at once the
        // tags are read.
        ByteInput input = new ByteInput(concat(first, second, MPEG_FRAME_HEADER, new byte[413]), 0);
        Result result = new CacheSize(13).findFrame(input, null, 100);
        assertEquals(1, result.entries.size());
        PrivFrame priv = (PrivFrame) result.entries.get(0);
        assertEquals(OWNER, priv.owner);
        assertArrayEquals(TIMESTAMP, priv.c);
        // PrivFrame equality compares owner and data contents, since a cloned array still matches.
        assertEquals(new PrivFrame(OWNER, TIMESTAMP.clone()), priv);
        // Both tags are consumed; the audio frame is left for the extractor.
        assertEquals(first.length + second.length, input.getPosition());
        assertEquals(input.getPosition(), input.getPeekPosition());
    }

    @Test
    public void aFilterThatRefusesPrivLeavesNoEntries() {
        ByteInput input = new ByteInput(concat(tag(OWNER, TIMESTAMP), MPEG_FRAME_HEADER), 0);
        // Refusing PRIV leaves no entry at all; as in the first test, the text frame adds none
        // either.
        assertEquals(0, new CacheSize(13).findFrame(input, (version, id) -> !id.equals("PRIV"), 10).entries.size());
    }

    @Test
    public void withoutATagNothingIsFoundOrSkipped() {
        byte[] junk = concat(new byte[] {1, 2, 3}, MPEG_FRAME_HEADER, new byte[20]);
        ByteInput input = new ByteInput(junk, 0);
        // With no ID3 header at the start, findFrame returns null and the read position stays at
        // 0.
        assertNull(new CacheSize(13).findFrame(input, null, 100));
        assertEquals(0, input.getPosition());
        // Too few attempts to reach the frame header, and running out of input, end the scan too.
        assertNull(new CacheSize(13).findFrame(new ByteInput(junk, 0), null, 1));
        assertNull(new CacheSize(13).findFrame(new ByteInput(new byte[12], 0), null, 100));
    }

    @Test
    public void aTagCutShortByTheEndOfInputIsStillConsumed() {
        byte[] first = tag(OWNER, TIMESTAMP);
        ByteInput input = new ByteInput(concat(first, new byte[] {'I', 'D'}), 0);
        assertEquals(OWNER, ((PrivFrame) new CacheSize(13).findFrame(input, null, 100).entries.get(0)).owner);
        // Only the complete first tag is consumed; the two trailing header bytes stay unread.
        assertEquals(first.length, input.getPosition());
    }

    @Test
    public void loadRequestRulesForStartAndPreloadTimes() {
        CacheSize request = new CacheSize(new MediaInfo("id", "video/mp4"));
        // A fresh request whose MediaInfo has a content type passes validation.
        request.validate();
        request.setPreloadTime(2.5);
        assertEquals(2.5, ((MediaLoadRequest) request.target).preloadTime, 0);
        try {
            // Negative preload times are rejected.
            request.setPreloadTime(-1);
            fail();
        } catch (IllegalArgumentException expected) {
        }
        // A target built with these arguments and a MediaInfo without a content type fails
        // validation.
        request.target = new MediaLoadRequest(new MediaInfo("id", null), 0, true, -1, 1, 0, null, null);
        try {
            request.validate();
            fail();
        } catch (IllegalArgumentException expected) {
        }
        try {
            // The cast selects the MediaInfo constructor, which rejects null with
            // IllegalArgumentException.
            new CacheSize((MediaInfo) null);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }
}
