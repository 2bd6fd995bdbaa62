/*
 * Reports a blocked main thread to the crash log. reportNativeAnr sets three crash-report keys and
 * logs the main thread's stack. It then logs the stacks of at most four other busy threads and a
 * summary line. Last, it records an exception that carries the main thread's stack. dumpThread
 * writes one thread as a header line followed by a capped number of frames.
 */
package com.rentara.tv_app;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.ByteArrays;
import unnamed.Checks;
import unnamed.CollectionOps;
import unnamed.CrashReporterCore;
import unnamed.DebugLog;
import unnamed.EmptyList;
import unnamed.ListFactory;
import unnamed.ObjectPair;
import unnamed.SetKeyTask;
import unnamed.StringConcat;
import unnamed.ThreadDumpComparator;
import unnamed.WatchdogRunnable;
import unnamed.WorkerQueue;

/**
 * Watchdog ANR : quand le thread main est bloqué, vide sa pile et celles
 * des threads occupés dans le journal de crash.
 */
public final class AnrWatchdog {

    /**
     * Used as the value of the anr_timeout_ms key and in the log header and exception message,
     * e.g. "main bloqué >= 5000ms".
     */
    private static final long TIMEOUT_MS = 5_000L;

    // Bruit connu, sans intérêt diagnostique → exclus de la sélection
    // des "threads intéressants".
    public static final Set<String> IGNORED_NATIVE_FRAMES = ByteArrays.setOf(new String[]{
        "android.os.MessageQueue.nativePollOnce",
        "android.os.FileObserver$ObserverThread.observe",
        "java.net.SocketInputStream.socketRead0",
        "java.net.PlainSocketImpl.socketAccept",
        "libcore.io.Linux.poll",
        "libcore.io.Linux.recvfrom",
        "libcore.io.Linux.accept"
    });

    public final Context context;
    public final Handler mainHandler;
    public final WatchdogRunnable tickRunnable;
    public volatile boolean running;
    public volatile long pendingTickMs = -1L;
    public volatile long lastPostMs;
    public volatile long lastAckMs;
    public volatile long lastTickMs;
    public volatile boolean anrReported;
    public Thread thread;

    public AnrWatchdog(Context context) {
        this.context = context;
        // Runnables posted through this handler run on the main looper's thread.
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.pendingTickMs = -1L;
        this.tickRunnable = new WatchdogRunnable(this, 0);
    }

    public final void reportNativeAnr() {
        DebugLog log = DebugLog.getInstance();
        Thread mainThread = Looper.getMainLooper().getThread();
        // The main stack is captured once, so the same snapshot is logged and later set on the
        // exception even if the thread has moved on.
        StackTraceElement[] mainStack = mainThread.getStackTrace();
        // Each key is queued as a SetKeyTask on core.workers.common, so the values are stored
        // through that queue rather than on this thread.
        CrashReporterCore core = log.core;
        ((WorkerQueue) core.workers.common).submit(
                new SetKeyTask(core, "anr_native_detected", Boolean.toString(true), 0));
        ((WorkerQueue) core.workers.common).submit(
                new SetKeyTask(core, "anr_timeout_ms", Long.toString(TIMEOUT_MS), 0));
        ((WorkerQueue) core.workers.common).submit(
                new SetKeyTask(core, "anr_uptime_ms", Long.toString(SystemClock.uptimeMillis()), 0));

        log.log("===== NATIVE ANR (main bloqué >= " + TIMEOUT_MS + "ms) =====");
        dumpThread(log, mainThread, mainStack, true);

        // Autres threads dont la pile n'est pas vide.
        Map<Thread, StackTraceElement[]> allStackTraces = Thread.getAllStackTraces();
        LinkedHashMap<Thread, StackTraceElement[]> otherThreads = new LinkedHashMap<>();
        for (Map.Entry<Thread, StackTraceElement[]> entry : allStackTraces.entrySet()) {
            Thread thread = entry.getKey();
            StackTraceElement[] trace = entry.getValue();
            // Empty stacks are dropped here because the busy check below reads trace[0], which
            // would throw on an empty array.
            if (!Checks.areEqual(thread, mainThread) && trace.length != 0) {
                otherThreads.put(thread, trace);
            }
        }
        // Copies the map into a list of (thread, stack) pairs. No entries leaves the shared empty
        // list, one entry gives a one-element list, and more entries go into an ArrayList sized to
        // the map.
        List otherThreadPairs = EmptyList.INSTANCE;
        if (otherThreads.size() != 0) {
            Iterator<Map.Entry<Thread, StackTraceElement[]>> iterator = otherThreads.entrySet().iterator();
            if (iterator.hasNext()) {
                Map.Entry<Thread, StackTraceElement[]> first = iterator.next();
                if (!iterator.hasNext()) {
                    otherThreadPairs = ListFactory.listOf(new ObjectPair(first.getKey(), first.getValue()));
                } else {
                    ArrayList<Object> pairs = new ArrayList<>(otherThreads.size());
                    pairs.add(new ObjectPair(first.getKey(), first.getValue()));
                    do {
                        Map.Entry<Thread, StackTraceElement[]> next = iterator.next();
                        pairs.add(new ObjectPair(next.getKey(), next.getValue()));
                    } while (iterator.hasNext());
                    otherThreadPairs = pairs;
                }
            }
        }

        // Threads occupés : BLOCKED, ou RUNNABLE hors attente native connue.
        ArrayList<Object> busyThreads = new ArrayList<>();
        for (Object item : otherThreadPairs) {
            ObjectPair pair = (ObjectPair) item;
            Thread thread = (Thread) pair.first;
            StackTraceElement[] trace = (StackTraceElement[]) pair.second;
            Thread.State state = thread.getState();
            // A BLOCKED thread always counts as busy. A RUNNABLE one counts only when its top
            // frame, written as class name, ".", method name, is not in IGNORED_NATIVE_FRAMES, so
            // a thread in libcore.io.Linux.poll is left out. Other states never count. The state
            // is read now, so it can differ from the state when the stack was taken.
            if (state == Thread.State.BLOCKED) {
                busyThreads.add(item);
            } else if (state == Thread.State.RUNNABLE
                    && !IGNORED_NATIVE_FRAMES.contains(trace[0].getClassName() + "." + trace[0].getMethodName())) {
                busyThreads.add(item);
            }
        }
        // Only the first four entries in the comparator's order are dumped, each capped at 12
        // frames.
        List sortedBusy = CollectionOps.sortedWith(busyThreads, new ThreadDumpComparator(this));
        for (Object item : CollectionOps.take(sortedBusy, 4)) {
            ObjectPair pair = (ObjectPair) item;
            dumpThread(log, (Thread) pair.first, (StackTraceElement[]) pair.second, false);
        }
        // With 10 other threads of which 6 are busy, this logs "threads: 10 autres, 6 occupés (4
        // dumpés)".
        log.log(StringConcat.builder("threads: ", otherThreadPairs.size(), " autres, ", sortedBusy.size(), " occupés (")
                .append(Math.min(sortedBusy.size(), 4)).append(" dumpés)").toString());

        AnrWatchdog$ApplicationNotResponding error = new AnrWatchdog$ApplicationNotResponding(
                "Main thread unresponsive for >= " + TIMEOUT_MS + "ms (native watchdog)");
        // With an empty main stack, the exception keeps the stack trace from where it was created.
        if (mainStack.length != 0) {
            error.setStackTrace(mainStack);
        }
        log.recordException(error);
    }

    public static void dumpThread(
            DebugLog log, Thread t, StackTraceElement[] trace, boolean isMainThread) {
        // A non-main thread named worker-1 that is runnable at priority 5 logs "worker-1" RUNNABLE
        // prio=5.
        log.log((isMainThread ? "[main] " : "")
                + '"' + t.getName() + "\" " + t.getState() + " prio=" + t.getPriority());
        // The main thread gets up to 24 frames, any other thread 12.
        int limit = isMainThread ? 24 : 12;
        int lines = 0;
        for (StackTraceElement f : trace) {
            // This check runs before each frame is printed. Once limit frames are logged, any
            // remaining frame triggers the "more" line. For example, 30 frames on a non-main
            // thread give 12 "at" lines, then "… 18 more". Exactly 12 frames give no extra line.
            if (lines >= limit) {
                log.log("    … " + (trace.length - limit) + " more");
                break;
            }
            log.log("    at " + f);
            lines++;
        }
    }

}
