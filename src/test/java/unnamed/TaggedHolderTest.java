/*
 * Plain JUnit tests for several unrelated jobs that TaggedHolder takes on, depending on which
 * constructor is used. These jobs are reading signed attributes, keeping and packing chunk tables,
 * looking up a cipher across security providers, and resuming a coroutine continuation from a
 * finished task. Each test builds a fresh instance through the matching constructor, feeds it
 * hand-made inputs and checks the outcome.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.android.apksig.internal.pkcs7.Attribute;

import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.Test;

public class TaggedHolderTest {
    /**
     * Builds an apksig PKCS7 attribute with the given type and values, which may be empty.
     */
    private static Attribute attribute(String type, OpaqueValue... values) {
        Attribute a = new Attribute();
        a.attrType = type;
        a.attrValues = Arrays.asList(values);
        return a;
    }

    @Test
    public void signedAttributesRejectDuplicatesAndMultipleValues() throws Exception {
        OpaqueValue v = new OpaqueValue(new byte[]{1});
        // Two attributes with the same type make the constructor throw PluginException.
        ArrayList<Object> dup = new ArrayList<>(Arrays.asList(attribute("1.2"), attribute("1.2")));
        assertThrows(PluginException.class, () -> new TaggedHolder(dup));
        TaggedHolder attrs = new TaggedHolder(new ArrayList<>(Arrays.asList(
                attribute("one", v), attribute("two", v, v), attribute("none"))));
        // getAttributeValue returns the single value of an attribute. It throws when the attribute
        // holds two values. It returns null both for an attribute with no values and for a type
        // that is absent.
        assertEquals(v, attrs.getAttributeValue("one"));
        assertThrows(PluginException.class, () -> attrs.getAttributeValue("two"));
        assertNull(attrs.getAttributeValue("none"));
        assertNull(attrs.getAttributeValue("absent"));
    }

    @Test
    public void chunkTablesAreKeptByFirstTimestampAndPackedInOrder() {
        TaggedHolder cache = new TaggedHolder(6);
        cache.putCacheEntry(new ChunkTable(new int[]{1, 2}, new long[]{0, 1}, new long[]{5, 5}, new long[]{0, 5}));
        // This table also starts at timestamp 0, like the first one, so it is not kept; the empty
        // table after it is not kept either.
        cache.putCacheEntry(new ChunkTable(new int[]{9}, new long[]{9}, new long[]{9}, new long[]{0}));
        cache.putCacheEntry(new ChunkTable(new int[0], new long[0], new long[0], new long[0]));
        cache.putCacheEntry(new ChunkTable(new int[]{3}, new long[]{3}, new long[]{7}, new long[]{10}));
        // Packing concatenates the kept tables in order of their first timestamp. Sizes come out
        // as [1, 2] followed by [3], and offsets, durations and timestamps are joined in the same
        // way.
        ChunkTable packed = cache.toPackedArrays();
        assertArrayEquals(new int[]{1, 2, 3}, packed.sizes);
        assertArrayEquals(new long[]{0, 1, 3}, packed.offsets);
        assertArrayEquals(new long[]{5, 5, 7}, packed.durations);
        assertArrayEquals(new long[]{0, 5, 10}, packed.timestamps);
    }

    @Test
    public void cipherLookupFallsBackToTheDefaultProviderAfterPreferredOnesFail() throws Exception {
        // Registering a provider named AndroidOpenSSL makes the preferred-provider path run; the
        // provider offers no algorithms.
        Provider preferred = new Provider("AndroidOpenSSL", "1", "test") {};
        Security.addProvider(preferred);
        try {
            List<Object> asked = new ArrayList<>();
            // The engine records each provider it is asked for and throws for any non-null
            // provider, so only the default lookup with a null provider succeeds.
            EngineWrapper engine = (algorithm, provider) -> {
                asked.add(provider);
                if (provider != null) {
                    throw new java.security.NoSuchAlgorithmException(algorithm);
                }
                return "default";
            };
            assertEquals("default", new TaggedHolder(0, engine).getCipher("AES"));
            // The named provider is tried first and the null default last.
            assertEquals(Arrays.asList(preferred, null), asked);
        } finally {
            // Removing the provider in finally returns the global Security provider list to its
            // earlier state for later tests.
            Security.removeProvider("AndroidOpenSSL");
        }
    }

    /**
     * Continuation that records the result passed to resumeWith and whether cancel was called.
     */
    static final class Recorder implements CancellableContinuation<Object> {
        Object resumed;
        boolean cancelled;

        @Override
        public boolean cancel(Throwable cause) {
            cancelled = true;
            return true;
        }

        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
            resumed = result;
        }
    }

    @Test
    public void taskOutcomeResumesOrCancelsTheContinuation() {
        Recorder ok = new Recorder();
        PendingTask done = new PendingTask();
        done.setResult("v");
        // A successful task resumes the continuation with the bare result value.
        new TaggedHolder(0, ok).onTaskComplete(done);
        assertEquals("v", ok.resumed);

        Recorder failed = new Recorder();
        PendingTask bad = new PendingTask();
        IllegalStateException error = new IllegalStateException("x");
        bad.setException(error);
        new TaggedHolder(0, failed).onTaskComplete(bad);
        // A failed task resumes it with a kotlin.Result.Failure that wraps the same exception
        // object.
        assertEquals(error, ((kotlin.Result.Failure) failed.resumed).exception);

        Recorder cancelled = new Recorder();
        PendingTask gone = new PendingTask();
        gone.cancel();
        // A cancelled task cancels the continuation and does not resume it.
        new TaggedHolder(0, cancelled).onTaskComplete(gone);
        assertTrue(cancelled.cancelled);
        assertNull(cancelled.resumed);
    }
}
