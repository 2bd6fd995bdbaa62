/*
 * Compares pairs whose first element is a Thread and whose second is that thread's
 * StackTraceElement array. BLOCKED threads sort ahead of all others, and within each group longer
 * stacks come first.
 */
package unnamed;

import com.rentara.tv_app.AnrWatchdog;

import java.util.Comparator;

/**
 * Orders busy threads for the ANR dump: BLOCKED threads first, then deeper stacks first.
 */
public final class ThreadDumpComparator implements Comparator<Object> {
    public final AnrWatchdog watchdog;

    public ThreadDumpComparator(AnrWatchdog watchdog) {
        this.watchdog = watchdog;
    }

    @Override
    public int compare(Object a, Object b) {
        ObjectPair pa = (ObjectPair) a;
        ObjectPair pb = (ObjectPair) b;
        boolean blockedA = ((Thread) pa.first).getState() == Thread.State.BLOCKED;
        boolean blockedB = ((Thread) pb.first).getState() == Thread.State.BLOCKED;
        if (blockedA != blockedB) {
            return blockedA ? -1 : 1;
        }
        // The arguments are swapped to get descending order: a 40-frame stack sorts before a
        // 12-frame one.
        return Integer.compare(((StackTraceElement[]) pb.second).length, ((StackTraceElement[]) pa.second).length);
    }
}
