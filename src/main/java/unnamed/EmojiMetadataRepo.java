package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Kind 8 is DeviceIntegrityChecks' trusted-time store and its lock: it keeps the last TimeSnapshot
 * and compares a trusted clock's reading with it. The check "trustedTime" is "unknown" without a
 * snapshot or a reading, "mismatch" (code "tt:clock") when the two differ by more than their
 * uncertainties and a minute, and "ok" otherwise.
 */
public final class EmojiMetadataRepo {
    public static final double SLACK_MS = 60_000.0;

    public final int kind;
    public TimeSnapshot timeSnapshot;

    public EmojiMetadataRepo(int kind) {
        this.kind = kind;
    }

    public ObjectPair computeState(double timeMs, double elapsedRealtimeMs, double uncertaintyMs) {
        List<String> codes = new ArrayList<>();
        Map<String, Object> checks = new LinkedHashMap<>();
        TimeSnapshot snapshot = timeSnapshot;
        // NaN marks a missing reading.
        if (snapshot == null || Double.isNaN(timeMs) || Double.isNaN(elapsedRealtimeMs)) {
            checks.put("trustedTime", "unknown");
        } else {
            // For example, a snapshot of 1,000,000 ms at elapsed 5,000 and elapsed 65,000 now
            // gives an expected 1,060,000. A reading of 1,200,000 drifts 140,000. That is more
            // than 500 + 500 + 60,000, so it is a mismatch.
            double expected = snapshot.serverTimeMs + (elapsedRealtimeMs - snapshot.elapsedRealtimeMs);
            double drift = timeMs - expected;
            checks.put("trustedTimeDriftMs", Math.round(drift));
            if (Math.abs(drift) > snapshot.uncertaintyMs + uncertaintyMs + SLACK_MS) {
                codes.add("tt:clock");
                checks.put("trustedTime", "mismatch");
            } else {
                checks.put("trustedTime", "ok");
            }
        }
        return new ObjectPair(codes, checks);
    }
}
