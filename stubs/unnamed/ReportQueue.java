// Stand-in for Crashlytics' ReportQueue (under a made-up name; reports are not sent anywhere): the
// send, the dropped counter and the backoff settings.
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class ReportQueue {
    public static final class OnDemandCounter {
        public final Object droppedCount = new AtomicInteger();
    }

    public final OnDemandCounter onDemandCounter = new OnDemandCounter();
    public final List<SessionReport> sent = new CopyOnWriteArrayList<>();
    public final double ratePerMinute;
    public final double base;
    public int step;

    public ReportQueue(double ratePerMinute, double base) {
        this.ratePerMinute = ratePerMinute;
        this.base = base;
    }

    public int currentStep() {
        return step;
    }

    /**
     * Nothing is sent; the source always succeeds at once, unlike Crashlytics.
     */
    public void sendReport(SessionReport report, CompletionSource source) {
        sent.add(report);
        source.trySetResult(report);
    }
}
