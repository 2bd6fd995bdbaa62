// Stand-in for Firebase Performance's TraceMetric message (under a made-up name): name, duration,
// client start time, counters, subtraces and custom attributes.
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class JsonNode {
    public String name;
    public long durationUs;
    /**
     * Only whether a client start time is set is kept; TraceMetric also stores the time itself.
     */
    public boolean hasClientStartTimeUs;
    public final Map<String, Long> counters = new LinkedHashMap<>();
    public final List<JsonNode> subtraces = new ArrayList<>();
    public final Map<String, String> customAttributes = new LinkedHashMap<>();

    public String getText() {
        return name;
    }

    public long getSize() {
        return durationUs;
    }

    public boolean isObject() {
        return hasClientStartTimeUs;
    }

    public Map<String, Long> getFields() {
        return counters;
    }

    public int getCount() {
        return counters.size();
    }

    public Iterable<JsonNode> getChildren() {
        return subtraces;
    }

    public Map<String, String> getAttributes() {
        return customAttributes;
    }
}
