// Stand-in for datatransport's scheduler (under a made-up name); the transport backend is not
// rebuilt, so requests are kept in the order they were persisted.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class DispatchCoordinator {
    public final SectionGuard guard = new SectionGuard();
    public final List<SendRequest> persisted = new ArrayList<>();
}
