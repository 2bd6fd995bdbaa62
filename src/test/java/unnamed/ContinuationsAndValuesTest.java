/*
 * Checks small value types, mode-switched helpers and continuation classes with plain JUnit,
 * comparing equality, null handling, labels and how each continuation passes its result on. The
 * continuation tests share one pattern: a Recorder stands in as the completion and collects every
 * result handed to resumeWith, so a test can read back, in order, what reached it. Other tests
 * build objects directly with fixed or null arguments and assert on the outcome. The thread test
 * is the only one that needs a call order: it waits until the other thread is parked before it
 * resumes the task.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.locks.LockSupport;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import org.junit.Test;

public class ContinuationsAndValuesTest {

    /** Records what a continuation is resumed with. */
    static final class Recorder implements Continuation {
        /**
         * Results are appended in the order resumeWith is called, so index 0 is always the first
         * resumption.
         */
        final List<Object> results = new ArrayList<>();

        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
            results.add(result);
        }
    }

    @Test
    public void closedCausesCompareAsValues() {
        IOException cause = new IOException("gone");
        // Two instances with a null cause are equal, and a null cause hashes to 0.
        assertEquals(new ClosedWithCause(null), new ClosedWithCause(null));
        assertEquals(0, new ClosedWithCause(null).hashCode());
        assertEquals(new ClosedWithCause(cause), new ClosedWithCause(cause));
        assertNotEquals(new ClosedWithCause(cause), new ClosedWithCause(null));
        // The string form prints the cause and shows null when there is none.
        assertEquals("Closed(null)", new ClosedWithCause(null).toString());
    }

    @Test
    public void workIdsDifferByGeneration() {
        assertEquals(new WorkGenerationalId("a", 1), new WorkGenerationalId("a", 1));
        assertNotEquals(new WorkGenerationalId("a", 1), new WorkGenerationalId("a", 2));
        // The constructor rejects a null name at once with NullPointerException.
        assertThrows(NullPointerException.class, () -> new WorkGenerationalId(null, 0));
    }

    @Test
    public void channelBufferDefaultsTo64() {
        assertEquals(64, ChannelDefaults.defaultBuffer);
    }

    @Test
    public void negativeLongsAreRejected() {
        // Zero is accepted as the lower bound, and -1 is the smallest value rejected.
        assertEquals(0L, new NonNegativeLong(0L).value);
        assertThrows(IllegalArgumentException.class, () -> new NonNegativeLong(-1L));
    }

    @Test
    public void labels() {
        assertEquals("42", new IntValueDescriptor(42).getLabel());
        assertEquals("fixed", new TextValue("fixed").getLabel());
        assertThrows(NullPointerException.class, () -> new StringValue(null));
        assertThrows(NullPointerException.class, () -> new StringValue2(null));
        List<LabelSegment> segments = Arrays.asList(new LabelSegment("a", "b"), new LabelSegment("c", "d"));
        // Segments are joined in list order, each with its two strings in argument order:
        // ("a","b") then ("c","d") gives "abcd", and an empty list gives the empty string.
        assertEquals("abcd", new ConcatenatedValue(segments).getLabel());
        assertEquals("", new ConcatenatedValue(Collections.emptyList()).getLabel());
        // The null check names the parameter, so the message ends with "value".
        NullPointerException e = assertThrows(NullPointerException.class, () -> new ConcatenatedValue(null));
        assertTrue(e.getMessage().endsWith("value"));
    }

    @Test
    public void intExtractorModes() {
        SortableItem sortable = new SortableItem();
        sortable.sortKey = 3;
        KeyedItem keyed = new KeyedItem();
        keyed.key = 7;
        // Mode 0 reads the sort key of a SortableItem, and modes 1 and 5 read the key of a
        // KeyedItem. Mode 0 casts without checking the type, so passing it a KeyedItem throws
        // ClassCastException.
        assertEquals(3, new IntExtractor(0).applyAsInt(sortable));
        assertEquals(7, new IntExtractor(1).applyAsInt(keyed));
        assertEquals(7, new IntExtractor(5).applyAsInt(keyed));
        assertThrows(ClassCastException.class, () -> new IntExtractor(0).applyAsInt(keyed));
    }

    @Test
    public void resumedFlowReentersCollectWithMarkedLabel() {
        List<Object> seen = new ArrayList<>();
        // The fake flow records the collector and continuation it is called with, and returns a
        // plain value in place of suspending.
        Collector flow = (collector, continuation) -> {
            seen.add(collector);
            seen.add(continuation);
            return "collected";
        };
        Recorder completion = new Recorder();
        FlowContinuation continuation = new FlowContinuation(flow, new SuspendContinuation(completion));
        // Resuming with "value" stores it in result, makes label negative and calls collect again
        // with a null collector and the continuation itself. The returned "collected" then reaches
        // the completion as its only result.
        continuation.resumeWith("value");
        assertEquals(Arrays.asList(null, continuation), seen);
        assertEquals("value", continuation.result);
        assertTrue(continuation.label < 0);
        assertEquals(Collections.singletonList("collected"), completion.results);
    }

    @Test
    public void scopedCoroutineResumesItsCompletion() {
        Recorder completion = new Recorder();
        ResumableContinuation ok = new ResumableContinuation(completion, EmptyCoroutineContext.INSTANCE);
        ok.resumeWith("done");
        // Both continuations share one recorder, so the success lands at index 0 and the failure
        // at index 1.
        ResumableContinuation failed = new ResumableContinuation(completion, EmptyCoroutineContext.INSTANCE);
        failed.resumeWith(kotlin.ResultKt.createFailure(new IOException("broken")));
        assertEquals("done", completion.results.get(0));
        // throwOnFailure rethrows the wrapped exception, which shows that the IOException failure
        // is passed on to the completion rather than converted.
        assertThrows(IOException.class, () -> kotlin.ResultKt.throwOnFailure(completion.results.get(1)));
        assertSame(null, ok.getCallerFrame());
    }

    @Test
    public void completionFromAnotherThreadUnparksTheWaiter() throws Exception {
        boolean[] woken = {false};
        Thread waiter = new Thread(() -> {
            LockSupport.park();
            woken[0] = true;
        });
        waiter.start();
        ThreadUnparkingTask task = new ThreadUnparkingTask(EmptyCoroutineContext.INSTANCE, waiter, null);
        // If the task resumed before the waiter parked, park would return at once on the saved
        // permit. Waiting for WAITING makes the test prove that a real wake-up happens.
        while (waiter.getState() != Thread.State.WAITING) {
            Thread.sleep(5);
        }
        task.resumeWith("result");
        // The join is bounded, so a lost wake-up fails the assertion instead of hanging the test.
        waiter.join(5000);
        assertTrue(woken[0]);
    }

    @Test
    public void delegatingRunnableModes() {
        List<String> calls = new ArrayList<>();
        TaskRunner target = new TaskRunner() {
            @Override
            public void runTask() {
                calls.add("run");
            }

            @Override
            public void cancelTask() {
                calls.add("cancel");
            }
        };
        // Mode 0 runs the task and returns Unit, mode 1 cancels it and mode 2 runs it again, so
        // the calls read run, cancel, run.
        assertSame(kotlin.Unit.INSTANCE, new DelegatingRunnable(target, 0).call());
        new DelegatingRunnable(target, 1).call();
        new DelegatingRunnable(target, 2).call();
        assertEquals(Arrays.asList("run", "cancel", "run"), calls);
    }

    @Test
    public void wrappingFlowWrapsTheTransform() {
        List<Object> seen = new ArrayList<>();
        // The fake store records the transform it receives and applies it to "old", so the result
        // shows that the wrapper still calls the caller's transform.
        DataStore store = new DataStore() {
            @Override
            public Object update(TwoArgFunction transform, Continuation continuation) {
                seen.add(transform);
                return transform.invoke("old", continuation);
            }

            @Override
            public Collector getData() {
                return null;
            }
        };
        TwoArgFunction transform = (value, continuation) -> value + "+new";
        // A null continuation is enough here because the transform never uses it.
        assertEquals("old+new", new WrappingFlow(store).update(transform, null));
        // The store receives a WrappedTransform, not the caller's lambda.
        assertTrue(seen.get(0) instanceof WrappedTransform);
    }

    @Test
    public void proxyCallAlwaysThrows() {
        // With a plain string as the first constructor argument, the test expects invoke to fail
        // with ClassCastException.
        ProxyCall call = new ProxyCall("not a call", Object.class, "f", "f()V", 2);
        assertThrows(ClassCastException.class, () -> call.invoke(null, null));
        assertSame(call, call.asRequest());
    }

    @Test
    public void suppressedLookupFindsAddSuppressed() {
        assertNotNull(SuppressedMethods.addSuppressedMethod);
        assertEquals(Throwable.class, SuppressedMethods.addSuppressedMethod.getParameterTypes()[0]);
    }

    @Test
    public void wrappedThrowableKeepsOnlyAGivenCause() {
        IOException cause = new IOException();
        // Anonymous subclasses are needed because describe must be implemented. The one-argument
        // constructor leaves the cause null.
        WrappedThrowable plain = new WrappedThrowable("m") {
            @Override
            public String describe() {
                return "m";
            }
        };
        WrappedThrowable wrapped = new WrappedThrowable("m", cause) {
            @Override
            public String describe() {
                return "m";
            }
        };
        assertSame(null, plain.getCause());
        assertSame(cause, wrapped.getCause());
    }

    @Test
    public void cloneSharesTheState() {
        PersistentState state = new PersistentState() {
        };
        ClonablePersistentHolder holder = new ClonablePersistentHolder(state);
        // Clone makes a new holder that points at the same state object, a shallow copy.
        ClonablePersistentHolder copy = (ClonablePersistentHolder) holder.clone();
        assertNotSame(holder, copy);
        assertSame(state, copy.getDelegate());
    }

    @Test
    public void appComponentsBuildEachComponentOnce() {
        // Each getter is expected to return its component even when all fourteen constructor
        // arguments are null.
        AppComponents components = new AppComponents(null, null, null, null, null, null, null, null, null, null,
                null, null, null, null);
        assertTrue(components.getWorkManager() instanceof WorkManagerComponent);
        assertTrue(components.getRouter() instanceof RouterComponent);
        assertTrue(components.getHealth() instanceof HealthComponent);
        assertTrue(components.getClock() instanceof ClockComponent);
        // Two calls return the same instance, so the component is built once and then reused.
        assertSame(components.getPaywall(), components.getPaywall());
    }
}
