/*
 * Coroutine completion that wakes a waiting thread: when a result arrives, onResult unparks the
 * stored waiter thread unless the result arrives on that same thread.
 */
package unnamed;

import java.util.concurrent.locks.LockSupport;

public final class ThreadUnparkingTask
        extends CoroutineBase {

    public final Thread waiterThread;

    public final kotlinx.coroutines.EventLoop resultHolder;

    public ThreadUnparkingTask(kotlin.coroutines.CoroutineContext coroutine, Thread waiterThread, kotlinx.coroutines.EventLoop resultHolder) {
        super(coroutine, true);
        this.waiterThread = waiterThread;
        this.resultHolder = resultHolder;
    }

    @Override
    public final void onResult(Object result) {
        Thread currentThread = Thread.currentThread();
        Thread waiter = this.waiterThread;
        // On its own thread the waiter is running, not parked; unparking it there would leave a
        // permit that makes its next park return at once.
        if (!Checks.areEqual(currentThread, waiter)) {
            LockSupport.unpark(waiter);
        }
    }
}
