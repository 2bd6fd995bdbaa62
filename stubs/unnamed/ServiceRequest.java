// Stand-in for Play services' BaseGmsClient (under a made-up name): the client whose connected
// service interface remote calls use.
package unnamed;

public abstract class ServiceRequest {
    public abstract Object getService();
}
