/*
 * Checks the rules JsonValidator.isValid applies to a tree of JsonNode traces: name, duration,
 * start-time flag, nesting depth, counters and custom attributes. Each case starts from the trace
 * helper and changes one thing, so a failure points at that rule.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class JsonValidatorTest {
    /**
     * The smallest trace the validator accepts: a name, a positive duration and a client start
     * time.
     */
    private static JsonNode trace(String name) {
        JsonNode node = new JsonNode();
        node.name = name;
        node.durationUs = 1000;
        node.hasClientStartTimeUs = true;
        return node;
    }

    @Test
    public void acceptsPlainTraceWithCountersSubtraceAndAttributes() {
        JsonNode root = trace("load_catalog");
        root.counters.put("items", 3L);
        root.subtraces.add(trace("parse"));
        root.customAttributes.put("channel", "news");
        assertTrue(new JsonValidator(root).isValid());
    }

    @Test
    public void screenTraceNeedsPositiveFrameCount() {
        // The _st_ prefix makes this a screen trace, which is rejected until its _fr_tot counter
        // is above zero.
        JsonNode screen = trace("_st_MainActivity");
        assertFalse(new JsonValidator(screen).isValid());
        screen.counters.put("_fr_tot", 0L);
        assertFalse(new JsonValidator(screen).isValid());
        screen.counters.put("_fr_tot", 120L);
        assertTrue(new JsonValidator(screen).isValid());
    }

    @Test
    public void rejectsBadNameDurationStartTimeAndDepth() {
        assertFalse(new JsonValidator(trace("  ")).isValid());
        // Names must not be blank and are limited to 100 characters.
        assertFalse(new JsonValidator(trace("x".repeat(101))).isValid());
        JsonNode noDuration = trace("a");
        noDuration.durationUs = 0;
        assertFalse(new JsonValidator(noDuration).isValid());
        JsonNode noStart = trace("a");
        noStart.hasClientStartTimeUs = false;
        assertFalse(new JsonValidator(noStart).isValid());
        JsonNode root = trace("a");
        JsonNode child = trace("b");
        child.subtraces.add(trace("c"));
        root.subtraces.add(child);
        // A subtrace may not have subtraces of its own: two levels pass, three fail.
        assertFalse(new JsonValidator(root).isValid());
    }

    @Test
    public void rejectsBadAttributes() {
        // Attribute keys are rejected for a firebase_ prefix, a leading digit, a hyphen, or more
        // than 40 characters.
        for (String key : new String[] {"firebase_x", "1abc", "a-b", "k".repeat(41)}) {
            JsonNode node = trace("a");
            node.customAttributes.put(key, "v");
            assertFalse(key, new JsonValidator(node).isValid());
        }
        JsonNode longValue = trace("a");
        longValue.customAttributes.put("key", "v".repeat(101));
        // Attribute values may be at most 100 characters.
        assertFalse(new JsonValidator(longValue).isValid());
    }

    @Test
    public void checksCounterKeysOnlyWhenSomeTraceCounts() {
        JsonNode root = trace("a");
        root.counters.put(" ", 1L);
        assertFalse(new JsonValidator(root).isValid());

        JsonNode parent = trace("p");
        JsonNode child = trace("c");
        child.counters.put("k".repeat(101), 1L);
        parent.subtraces.add(child);
        // Counter keys inside a subtrace are checked too, with the same 100-character limit.
        assertFalse(new JsonValidator(parent).isValid());

        JsonNode nullCount = trace("a");
        nullCount.counters.put("hits", null);
        // A counter with no value makes the trace invalid.
        assertFalse(new JsonValidator(nullCount).isValid());
    }
}
