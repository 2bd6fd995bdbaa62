/*
 * JUnit tests for small UI helpers. They cover MethodKey equality for reflected methods, the
 * QuinticOutInterpolator curve, PendingOperations applying two transition batches,
 * RunnableCallback firing only on finish, and CallableLoader turning bad input into an error code.
 * Each test observes calls through hand-built collaborators and lambdas.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class UiPiecesTest {
    /**
     * Holds two overloads that share a name and one method with another name, all private, so
     * MethodKey equality and accessibility can be checked.
     */
    static class Target {
        private void call(int a) {}

        private void call(String a) {}

        private void other() {}
    }

    @Test
    public void overloadsInOneSlotAreOneKeyAndTheMethodIsMadeAccessible() throws Exception {
        Method byInt = Target.class.getDeclaredMethod("call", int.class);
        // Both call overloads under slot 2 compare equal and hash alike, so the key does not
        // separate overloads within one slot.
        MethodKey a = new MethodKey(2, byInt);
        MethodKey b = new MethodKey(2, Target.class.getDeclaredMethod("call", String.class));
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        // Creating the key made the private method accessible.
        assertTrue(byInt.canAccess(new Target()));
        // A different slot number, or a method with a different name, gives an unequal key.
        assertNotEquals(a, new MethodKey(3, byInt));
        assertNotEquals(a, new MethodKey(2, Target.class.getDeclaredMethod("other")));
    }

    @Test
    public void quinticEaseOutEndsAtRestAndIsFastEarly() {
        QuinticOutInterpolator ease = new QuinticOutInterpolator(0);
        assertEquals(0f, ease.getInterpolation(0f), 0f);
        assertEquals(1f, ease.getInterpolation(1f), 0f);
        // At 0.5 the value is 1 - (1 - 0.5)^5 = 1 - 1/32 = 0.96875, so most of the motion happens
        // early.
        assertEquals(0.96875f, ease.getInterpolation(0.5f), 1e-6f);
    }

    @Test
    public void pendingBatchesApplyInOrderAndANullTransitionIsSkipped() {
        ArrayList<String> applied = new ArrayList<>();
        // The owner records each transition with its old targets and checks that new targets
        // always arrive as null.
        OperationOwner owner = (transition, oldTargets, newTargets) -> {
            assertNull(newTargets);
            applied.add(transition + ":" + oldTargets);
        };
        ArrayList first = new ArrayList(Arrays.asList("a"));
        ArrayList second = new ArrayList(Arrays.asList("b"));
        new PendingOperations(owner, "enter", first, "exit", second).apply(null);
        // With a null first transition, only the second batch is applied.
        new PendingOperations(owner, null, first, "exit", second).apply(null);
        assertEquals(Arrays.asList("enter:[a]", "exit:[b]", "exit:[b]"), applied);

        TrackOperationVisitor transition = new TrackOperationVisitor();
        // accept removes this listener from the visitor's operations list.
        PendingOperations listener = new PendingOperations(owner, null, null, null, null);
        transition.operations.add(listener);
        listener.accept(transition);
        assertTrue(transition.operations.isEmpty());
    }

    @Test
    public void runnableCallbackRunsOnlyWhenTheTransitionEnds() {
        int[] runs = {0};
        RunnableCallback callback = new RunnableCallback(() -> runs[0]++);
        // Start, pause, resume and cancel events leave the runnable unrun; only onFinished runs
        // it.
        callback.onStarted(null);
        callback.onPaused();
        callback.onResumed();
        callback.onCancelled(null);
        assertEquals(0, runs[0]);
        callback.onFinished(null);
        assertEquals(1, runs[0]);
    }

    @Test
    public void fontLoaderNeedsARequestInModeZeroAndTurnsOtherFailuresIntoLoadError() {
        // With the last argument 0, a null request throws NullPointerException.
        assertThrows(NullPointerException.class, () -> new CallableLoader("f", null, null, 0, 0).call());
        // With the last argument 1, a request that is a String rather than a list gives result
        // code -3 and no typeface instead of an exception.
        LoadResult2 result = (LoadResult2) new CallableLoader("f", null, "not a list", 0, 1).call();
        assertEquals(-3, result.result);
        assertNull(result.typeface);
    }
}
