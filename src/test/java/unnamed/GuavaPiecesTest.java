/*
 * Exercises small immutable collection pieces: a one-element set, an entry list read from an
 * interleaved key/value array, offset sublists over it, and a char predicate with negation. Every
 * list comes from the entries helper as an ImmutableEntrySet over an ArrayBackedMap.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import org.junit.Test;

public class GuavaPiecesTest {
    /**
     * Size is keysAndValues.length / 2, so five elements give two entries. keyOffset picks which
     * slot of each pair is the key.
     */
    private static ImmutableEntrySet entries(int keyOffset, Object... keysAndValues) {
        return new ImmutableEntrySet(new ArrayBackedMap(keysAndValues, keyOffset, keysAndValues.length / 2));
    }

    @Test
    public void singletonSetRejectsNullAndBehavesAsAOneElementSet() {
        try {
            new SingletonImmutableSet(null);
            fail();
        } catch (NullPointerException expected) {
        }
        SingletonImmutableSet set = new SingletonImmutableSet("a");
        assertTrue(set.contains("a"));
        // contains(null) answers false rather than throwing, even though the constructor rejects
        // null.
        assertFalse(set.contains(null));
        assertEquals(Collections.singleton("a"), set);
        // Equality and hash follow the Set contract, so the set matches Collections.singleton both
        // ways.
        assertEquals(Collections.singleton("a").hashCode(), set.hashCode());
        assertEquals("[a]", set.toString());
        assertEquals(Collections.singletonList("a"), set.asList());
        assertArrayEquals(new Object[]{"a"}, set.toArray());
        Iterator it = set.iterator();
        assertEquals("a", it.next());
        assertFalse(it.hasNext());
        try {
            // The iterator is read-only.
            it.remove();
            fail();
        } catch (UnsupportedOperationException expected) {
        }
    }

    @Test
    public void entryListReadsInterleavedPairsByKeyOffset() {
        List list = entries(0, "k1", "v1", "k2", "v2");
        assertEquals(2, list.size());
        assertEquals(new AbstractMap.SimpleImmutableEntry<>("k2", "v2"), list.get(1));
        // With offset 1, the pair k1,v1 yields key v1 and value k1.
        assertEquals(new AbstractMap.SimpleImmutableEntry<>("v1", "k1"), entries(1, "k1", "v1").get(0));
        try {
            list.get(2);
            fail();
        } catch (IndexOutOfBoundsException expected) {
        }
        try {
            // Entries are built when get is called, and a null value there throws
            // NullPointerException.
            entries(0, "k", null).get(0);
            fail();
        } catch (NullPointerException expected) {
        }
    }

    @Test
    public void subListsAreOffsetViewsOfTheParent() {
        ImmutableList parent = entries(0, "a", 1, "b", 2, "c", 3, "d", 4);
        // subList(1,4) of four entries covers parent indices 1 to 3.
        ImmutableList sub = parent.subList(1, 4);
        assertTrue(sub instanceof SubList);
        assertEquals(3, sub.size());
        assertEquals(parent.get(1), sub.get(0));
        // Offsets add up: nested index 0 is sub index 1, which is parent index 2.
        ImmutableList nested = sub.subList(1, 3);
        assertEquals(2, nested.size());
        assertEquals(parent.get(2), nested.get(0));
        assertEquals(parent.get(3), nested.get(1));
        try {
            sub.get(3);
            fail();
        } catch (IndexOutOfBoundsException expected) {
        }
        try {
            // Bounds are checked against the sublist's own size of 3, not the parent's 4.
            sub.subList(2, 4);
            fail();
        } catch (IndexOutOfBoundsException expected) {
        }
    }

    @Test
    public void charMatcherAppliesToCharactersOnlyAndNegates() {
        CharMatcherPredicate digits = new CharMatcherPredicate() {
            @Override
            public boolean matches(char c) {
                return c >= '0' && c <= '9';
            }
        };
        assertTrue(digits.apply('7'));
        assertFalse(digits.apply('x'));
        CharFilter notDigits = digits.negate();
        assertFalse(notDigits.matches('7'));
        assertTrue(notDigits.matches('x'));
        try {
            // apply takes an Object and casts it to Character, so a String throws
            // ClassCastException.
            digits.apply("7");
            fail();
        } catch (ClassCastException expected) {
        }
    }
}
