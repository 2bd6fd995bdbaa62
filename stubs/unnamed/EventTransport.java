// Stand-in for datatransport's Transport (under a made-up name; the transport backend is not
// rebuilt): scheduled events are kept and the callback is told at once.
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class EventTransport {
    public final String name;
    public final TransportEncoding encoding;
    public final List<TransportEvent> scheduled = new CopyOnWriteArrayList<>();

    public EventTransport(String name, TransportEncoding encoding) {
        this.name = name;
        this.encoding = encoding;
    }

    public void schedule(TransportEvent event, IndexedCallback callback) {
        scheduled.add(event);
        callback.onSchedule(null);
    }
}
