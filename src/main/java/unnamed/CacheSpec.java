package unnamed;

/**
 * Kind 7 is the spec MainActivity puts in AppGlobals.cacheSpec; nothing in the tree reads it yet.
 * Kinds 9 and 10 read a trusted clock for DeviceIntegrityChecks: the network time and the GNSS time.
 */
public final class CacheSpec {
    public final int kind;

    public CacheSpec(int kind) {
        this.kind = kind;
    }

    /** The clock's reading, or null when the clock is not available (before API 33, or not yet set). */
    public TimeSample sample() {
        // Both clocks exist only from API 33.
        if (android.os.Build.VERSION.SDK_INT < 33) {
            return null;
        }
        try {
            // Kind 9 reads network time. Any other kind reads GNSS time.
            java.time.Clock clock = kind == 9 ? android.os.SystemClock.currentNetworkTimeClock()
                    : android.os.SystemClock.currentGnssTimeClock();
            long elapsed = android.os.SystemClock.elapsedRealtime();
            return new TimeSample(clock.millis(), elapsed, 0.0);
        } catch (RuntimeException unavailable) {
            return null;
        }
    }
}
