/*
 * Tests ProcessDataSerializer against a fake Decoder that replays scripted element indexes and
 * values, and a fake Output that records every call. The tests check field order, missing fields
 * and unknown fields. They then check the JSON that SessionEventEncoder and ClientInfoEncoder
 * produce through EncodingContext.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class SessionsEncodingTest {
    /** Feeds a fixed sequence of element indexes with their values. */
    static final class ListDecoder implements Decoder {
        /**
         * Each entry is {index, value}. decodeElementIndex only peeks and the decode methods poll,
         * so index and value stay paired. An empty deque yields -1, which ends the structure.
         */
        final Deque<Object[]> elements = new ArrayDeque<>();

        ListDecoder(Object[]... elements) {
            this.elements.addAll(Arrays.asList(elements));
        }

        public Decoder beginStructure(SerialDescriptor d) { return this; }
        public int decodeElementIndex(SerialDescriptor d) { return elements.isEmpty() ? -1 : (Integer) elements.peek()[0]; }
        public int decodeIntElement(SerialDescriptor d, int i) { return (Integer) elements.poll()[1]; }
        public String decodeStringElement(SerialDescriptor d, int i) { return (String) elements.poll()[1]; }
        public void endStructure(SerialDescriptor d) {}
    }

    /**
     * Records every call in order, with "begin" and "end" markers, so field order and framing are
     * checked together.
     */
    static final class ListOutput implements Output {
        final List<Object> written = new ArrayList<>();

        public Output beginStructure(SerialDescriptor d) { written.add("begin"); return this; }
        public void encodeElementIndex(SerialDescriptor d, int i) { written.add(i); }
        public void encodeInt(int v) { written.add(v); }
        public void encodeStringElement(SerialDescriptor d, int i, String v) { written.add(i); written.add(v); }
        public void endStructure(SerialDescriptor d) { written.add("end"); }
    }

    @Test
    public void processDataRoundTripsInDescriptorOrder() {
        // The decoder supplies uuid (index 1) before pid (index 0), yet serialize writes index 0
        // first. Output follows descriptor order, not input order.
        ProcessData data = (ProcessData) ProcessDataSerializer.INSTANCE.deserialize(
                new ListDecoder(new Object[] {1, "u-1"}, new Object[] {0, 4242}));
        assertEquals(4242, data.pid);
        assertEquals("u-1", data.uuid);
        ListOutput out = new ListOutput();
        ProcessDataSerializer.INSTANCE.serialize(out, data);
        assertEquals(Arrays.asList("begin", 0, 4242, 1, "u-1", "end"), out.written);
    }

    @Test
    public void processDataRejectsMissingAndUnknownFields() {
        // Only pid is given, so the missing uuid fails with IllegalArgumentException. An index of
        // 2 instead gives UnknownFieldException.
        assertThrows(IllegalArgumentException.class, () -> ProcessDataSerializer.INSTANCE.deserialize(
                new ListDecoder(new Object[] {0, 7})));
        assertThrows(UnknownFieldException.class, () -> ProcessDataSerializer.INSTANCE.deserialize(
                new ListDecoder(new Object[] {0, 7}, new Object[] {2, "x"})));
    }

    @Test
    public void sessionEventAlwaysEncodesSessionStart() throws Exception {
        Map<Class<?>, ObjectEncoder> encoders = new HashMap<>();
        encoders.put(SessionEvent.class, SessionEventEncoder.INSTANCE);
        // The event holds only session data and application info; the encoder supplies eventType
        // SESSION_START itself.
        assertEquals("{\"eventType\":\"SESSION_START\",\"sessionData\":\"s1\",\"applicationInfo\":\"app\"}",
                EncodingContext.encode(encoders, new SessionEvent("s1", "app")));
    }

    @Test
    public void clientInfoEncodesFirebaseTypeAndRejectsOtherKinds() throws Exception {
        Map<Class<?>, ObjectEncoder> encoders = new HashMap<>();
        encoders.put(ClientInfoImpl.class, ClientInfoEncoder.INSTANCE);
        // clientType is always written as ANDROID_FIREBASE; only the Android client info comes
        // from the object.
        assertEquals("{\"clientType\":\"ANDROID_FIREBASE\",\"androidClientInfo\":\"sdk 35\"}",
                EncodingContext.encode(encoders, new ClientInfoImpl("sdk 35")));
        // Any ClientInfo other than ClientInfoImpl fails with ClassCastException before the null
        // encoder context is used.
        assertThrows(ClassCastException.class, () -> ClientInfoEncoder.INSTANCE.encode(new ClientInfo() {}, null));
    }
}
