// Stand-in for the runtime-protection SDK's result channel (under a made-up name): holds the count
// of detections and keeps the last count published under each name.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Broadcaster {
    public final Counter counter = new Counter(0);
    public final Map<String, Integer> published = new LinkedHashMap<>();

    public void publish(Integer count, String name) {
        published.put(name, count);
    }
}
