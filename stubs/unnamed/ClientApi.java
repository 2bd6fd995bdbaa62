// Stand-in for a Play services API type (under a made-up name); the code only hands it on.
package unnamed;

public interface ClientApi {
}
