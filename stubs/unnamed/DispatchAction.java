// Stand-in for datatransport's critical-section lambda (under a made-up name): persists the
// request with its coordinator.
package unnamed;

import java.util.function.Supplier;

public final class DispatchAction implements Supplier<Object> {
    public final DispatchCoordinator coordinator;
    public final SendRequest request;

    public DispatchAction(DispatchCoordinator coordinator, SendRequest request) {
        this.coordinator = coordinator;
        this.request = request;
    }

    @Override
    public Object get() {
        coordinator.persisted.add(request);
        return null;
    }
}
