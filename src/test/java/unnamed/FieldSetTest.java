/*
 * Checks how FieldSet.writeField turns a field number, a FieldType and a value into protobuf wire
 * bytes, and how a FieldSet freezes and clones its backing fields. Each encoding case goes through
 * the write helper. The helper wraps a CodedOutputStream in CodedWriter and must flush it before
 * reading the buffer. The other cases reach into the set's fields map and entries list to pin
 * which inputs freeze, copy or throw.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.protobuf.CodedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.AbstractMap;
import java.util.Collections;
import org.junit.Test;

public class FieldSetTest {
    /**
     * A message whose serialised form is exactly its body bytes, so the group and message cases
     * can see where tags and length prefixes go around it.
     */
    static final class Msg extends MessageLite {
        final byte[] body;

        Msg(byte... body) {
            this.body = body;
        }

        @Override
        public void writeTo(CodedWriter output) throws IOException {
            output.writeRawBytes(body, 0, body.length);
        }
    }

    private static byte[] write(FieldType type, int field, Object value) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        FieldSet.writeField(new CodedWriter(out), type, field, value);
        // Without the flush the CodedOutputStream can still hold bytes in its own buffer, and the
        // returned array would be short.
        out.flush();
        return bytes.toByteArray();
    }

    @Test
    public void sint32AndSint64AreZigZagEncoded() throws IOException {
        // Tag 8 is field 1 with varint wire type (1<<3|0). Zigzag maps -1 to 1, 2 to 4 and -2 to
        // 3, so each value fits in one byte.
        assertArrayEquals(new byte[]{8, 1}, write(FieldType.SINT32, 1, -1));
        assertArrayEquals(new byte[]{8, 4}, write(FieldType.SINT32, 1, 2));
        assertArrayEquals(new byte[]{8, 3}, write(FieldType.SINT64, 1, -2L));
    }

    @Test
    public void negativeInt64TakesTenBytes() throws IOException {
        // One tag byte plus ten varint bytes, since -1 is sign-extended to 64 bits and each varint
        // byte carries seven of them.
        assertEquals(11, write(FieldType.INT64, 1, -1L).length);
    }

    @Test
    public void groupIsWrappedInStartAndEndTagsWithoutLength() throws IOException {
        // field 2: start tag (2<<3|3), body, end tag (2<<3|4)
        assertArrayEquals(new byte[]{19, 7, 9, 20}, write(FieldType.GROUP, 2, new Msg((byte) 7, (byte) 9)));
    }

    @Test
    public void messageIsLengthPrefixed() throws IOException {
        // Tag 26 is 3<<3|2 (length-delimited), followed by the body length 2 and then the body.
        assertArrayEquals(new byte[]{26, 2, 7, 9}, write(FieldType.MESSAGE, 3, new Msg((byte) 7, (byte) 9)));
    }

    @Test
    public void bytesFromArrayOrByteStringAreLengthPrefixed() throws IOException {
        byte[] expected = {34, 2, 5, 6};
        // Tag 34 is 4<<3|2. A byte array, a ByteString and a UTF-8 string all encode as tag,
        // length, then the raw bytes.
        assertArrayEquals(expected, write(FieldType.BYTES, 4, new byte[]{5, 6}));
        assertArrayEquals(expected, write(FieldType.BYTES, 4, new ByteString(com.google.protobuf.ByteString.copyFrom(new byte[]{5, 6}))));
        assertArrayEquals(new byte[]{34, 2, 'h', 'i'}, write(FieldType.STRING, 4, "hi"));
    }

    @Test
    public void boolAndFixedTypesUseTheirWireTypes() throws IOException {
        assertArrayEquals(new byte[]{8, 1}, write(FieldType.BOOL, 1, true));
        assertArrayEquals(new byte[]{8, 0}, write(FieldType.BOOL, 1, false));
        // Tag 13 is 1<<3|5, then the value 1 as four little-endian bytes. The double case is tag 9
        // plus eight bytes.
        assertArrayEquals(new byte[]{13, 1, 0, 0, 0}, write(FieldType.FIXED32, 1, 1));
        assertEquals(9, write(FieldType.DOUBLE, 1, 1.0d).length);
    }

    @Test
    public void makeImmutableFreezesTheMapsOnce() {
        FieldSet set = new FieldSet();
        set.makeImmutable();
        assertTrue(set.isImmutable);
        assertTrue(set.fields.isImmutable);
        assertTrue(set.fields.map.isEmpty());
        try {
            // After makeImmutable the map is unmodifiable, so a write must throw.
            set.fields.map.put("k", "v");
            fail();
        } catch (UnsupportedOperationException expected) {
        }
    }

    @Test
    public void makeImmutableFreezesMessageValuesBeforeFailingOnEntries() {
        FieldSet set = new FieldSet();
        Msg msg = new Msg();
        set.fields.entries.add(new AbstractMap.SimpleEntry<>("key", msg));
        try {
            set.makeImmutable();
            fail();
        } catch (ClassCastException expected) {
        }
        // The Msg value is already frozen when the ClassCastException escapes, and the set's own
        // flag was never set.
        assertFalse(msg.isMutable);
        assertFalse(set.isImmutable);
    }

    @Test
    public void onlyAnEmptySetCanBeCloned() {
        FieldSet set = new FieldSet();
        Object copy = set.clone();
        assertNotSame(set, copy);
        // An empty set clones to a distinct object that still compares equal.
        assertEquals(set, copy);
        set.fields.entries.add(new AbstractMap.SimpleEntry<>("key", 1));
        try {
            // Once the entries list holds a pair, clone throws ClassCastException. A null key in
            // the map ends it with NullPointerException instead.
            set.clone();
            fail();
        } catch (ClassCastException expected) {
        }
        FieldSet nullKey = new FieldSet();
        nullKey.fields.map = new java.util.HashMap<>(Collections.singletonMap(null, 1));
        try {
            nullKey.clone();
            fail();
        } catch (NullPointerException expected) {
        }
    }
}
