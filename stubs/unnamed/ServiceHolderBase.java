// Stand-in for Play services' GmsClient (under a made-up name) of the integrity event service.
package unnamed;

public abstract class ServiceHolderBase extends ServiceRequest {
}
