// Stand-in for WorkManager's StopWorkRunnable (under a made-up name): asks the processor to stop
// one token's work for the given reason.
package unnamed;

public final class StopTask implements Runnable {
    public final WorkProcessor processor;
    public final WorkToken token;
    public final boolean inForeground;
    public final int reason;

    public StopTask(WorkProcessor processor, WorkToken token, boolean inForeground, int reason) {
        this.processor = processor;
        this.token = token;
        this.inForeground = inForeground;
        this.reason = reason;
    }

    @Override
    public void run() {
        processor.stopWork(token, inForeground, reason);
    }
}
