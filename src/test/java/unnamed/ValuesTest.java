/*
 * Checks, with plain JUnit, several small value and helper types: how BytesValue copies, compares
 * and prints its bytes, the FetchOptions builder round trip, how OutOfSpaceException builds its
 * messages, what NullConverter refuses, and the rounding in SecureStore.countChunks. Each test
 * builds its own objects. Only the locale test changes shared state, and it restores it in a
 * finally block.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.io.File;
import java.util.Locale;
import org.junit.Test;

public class ValuesTest {
    @Test
    public void bytesValueCopiesInAndOutAndComparesContent() {
        byte[] data = {1, (byte) 0xab};
        BytesValue value = BytesValue.copyOf(data);
        // Changing the source array after copyOf, and changing the array copyBytes returned, must
        // both leave the stored bytes as {1, 0xab}, so the copy is taken on the way in and on the
        // way out.
        data[0] = 9;
        byte[] out = value.copyBytes();
        out[1] = 0;
        assertArrayEquals(new byte[]{1, (byte) 0xab}, value.copyBytes());
        assertEquals(BytesValue.copyOf(new byte[]{1, (byte) 0xab}), value);
        assertEquals(BytesValue.copyOf(new byte[]{1, (byte) 0xab}).hashCode(), value.hashCode());
        assertNotEquals(BytesValue.copyOf(new byte[]{1}), value);
        // The text form is Bytes( followed by the bytes in hex: 1 gives 01 and 0xab gives ab.
        assertEquals("Bytes(01ab)", value.toString());
        try {
            BytesValue.copyOf(null);
            fail();
        } catch (NullPointerException expected) {
            assertEquals("data must be non-null", expected.getMessage());
        }
        try {
            // A second argument of 2 with a one-byte array must be refused with
            // IndexOutOfBoundsException.
            new BytesValue(new byte[1], 2);
            fail();
        } catch (IndexOutOfBoundsException expected) {
        }
    }

    @Test
    public void fetchOptionsRoundTripThroughTheBuilderAndCompareEveryField() {
        TimingState state = new TimingState();
        state.count = 3;
        state.size = 1500;
        state.config = new Keys();
        state.paused = true;
        FetchOptions options = new FetchOptions(state);
        // toBuilder yields a TimingState again, so wrapping it must give an equal object with an
        // equal hash; changing done or putting in a fresh Keys afterwards must break equality.
        FetchOptions copy = new FetchOptions(options.toBuilder());
        assertEquals(options, copy);
        assertEquals(options.hashCode(), copy.hashCode());
        TimingState changed = options.toBuilder();
        changed.done = true;
        assertNotEquals(options, new FetchOptions(changed));
        changed = options.toBuilder();
        changed.config = new Keys();
        assertNotEquals(options, new FetchOptions(changed));
        assertFalse(options.equals(null));
    }

    @Test
    public void outOfSpaceMessagesCarryPositionsFilesAndLocale() {
        IndexOutOfBoundsException cause = new IndexOutOfBoundsException();
        // The long and int constructors must give the same text: a fixed prefix, then the
        // position, limit and length.
        OutOfSpaceException e = new OutOfSpaceException(4L, 8L, 16, cause);
        assertEquals("CodedOutputStream was writing to a flat byte array and ran out of space.: Pos: 4, limit: 8, len: 16", e.getMessage());
        assertEquals(cause, e.getCause());
        assertEquals(e.getMessage(), new OutOfSpaceException(4, 8, 16, cause).getMessage());
        assertEquals("a -> b: gone", new OutOfSpaceException(new File("a"), new File("b"), "gone").getMessage());
        assertEquals("a: gone", new OutOfSpaceException(new File("a"), null, "gone").getMessage());
        try {
            new OutOfSpaceException((String) null, cause, 0);
            fail();
        } catch (NullPointerException expected) {
        }
        Locale saved = Locale.getDefault();
        try {
            // The format follows the default locale, so under Germany 1.5 prints as 1,5; the saved
            // default goes back in finally so later tests are unaffected.
            Locale.setDefault(Locale.GERMANY);
            assertEquals("x 1,5 2,0", new OutOfSpaceException("%s %.1f %.1f", "x", 1.5f, 2f).getMessage());
        } finally {
            Locale.setDefault(saved);
        }
    }

    @Test
    public void nullConverterSupportsNothingAndMustNotBeAsked() {
        NullConverter converter = new NullConverter();
        assertFalse(converter.supports(String.class));
        assertNull(converter.convert(null));
        try {
            converter.resolve(String.class);
            fail();
        } catch (IllegalStateException expected) {
            assertEquals("This should never be called.", expected.getMessage());
        }
    }

    @Test
    public void chunkCountTakesInALastPartialChunk() {
        // The count rounds up: 5 items in chunks of 2 need 3 chunks, the last holding one item,
        // while 4 items fill exactly 2.
        assertEquals(3, SecureStore.countChunks(5, 2));
        assertEquals(2, SecureStore.countChunks(4, 2));
    }
}
