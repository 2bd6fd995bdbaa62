package unnamed;

/** The trusted time that Dart last handed in: server time at an elapsed-realtime, with its uncertainty. */
public final class TimeSnapshot {
    /**
     * All three are in milliseconds; elapsedRealtimeMs is on the elapsed-realtime clock, which
     * ignores wall-clock changes.
     */
    public final double serverTimeMs;
    public final double elapsedRealtimeMs;
    public final double uncertaintyMs;

    public TimeSnapshot(double serverTimeMs, double elapsedRealtimeMs, double uncertaintyMs) {
        this.serverTimeMs = serverTimeMs;
        this.elapsedRealtimeMs = elapsedRealtimeMs;
        this.uncertaintyMs = uncertaintyMs;
    }
}
