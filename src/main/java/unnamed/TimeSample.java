package unnamed;

/** A reading of a trusted clock: its time, the elapsed-realtime it was read at, and its uncertainty. */
public final class TimeSample {
    /**
     * All three are in milliseconds; elapsedRealtimeMs is on the elapsed-realtime clock, which
     * ignores wall-clock changes.
     */
    public final double serverTimeMs;
    public final double elapsedRealtimeMs;
    public final double uncertaintyMs;

    public TimeSample(double serverTimeMs, double elapsedRealtimeMs, double uncertaintyMs) {
        this.serverTimeMs = serverTimeMs;
        this.elapsedRealtimeMs = elapsedRealtimeMs;
        this.uncertaintyMs = uncertaintyMs;
    }
}
