// Stand-in for a Play services client (under a made-up name) of a remote service.
package unnamed;

public abstract class ServiceHolder extends ServiceRequest {
}
