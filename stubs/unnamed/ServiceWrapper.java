// Stand-in for a wrapper around a system service (under a made-up name).
package unnamed;

public final class ServiceWrapper {
    public final int kind;
    public final Object service;

    public ServiceWrapper(int kind, Object service) {
        this.kind = kind;
        this.service = service;
    }
}
