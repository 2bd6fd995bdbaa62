/*
 * Log source registry entry. Its static table maps four numeric log source ids to their names, and
 * getLogSourceName returns the fixed key string for this source.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Map;

public final class PerfLogSource extends LogSourceRegistry {
    public static PerfLogSource instance;
    public static final Map LOG_SOURCE_NAMES;

    static {
        AbstractMap firebasePerfLogSources = new CompactMap();
        firebasePerfLogSources.put(461L, "FIREPERF_AUTOPUSH");
        firebasePerfLogSources.put(462L, "FIREPERF");
        firebasePerfLogSources.put(675L, "FIREPERF_INTERNAL_LOW");
        firebasePerfLogSources.put(676L, "FIREPERF_INTERNAL_HIGH");
        // The table is wrapped as unmodifiable, so writes through LOG_SOURCE_NAMES throw
        // UnsupportedOperationException.
        LOG_SOURCE_NAMES = Collections.unmodifiableMap(firebasePerfLogSources);
    }

    @Override
    public final String getLogSourceName() {
        return "com.google.firebase.perf.LogSourceName";
    }
}
