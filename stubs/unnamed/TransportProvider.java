// Stand-in for datatransport's TransportFactory (under a made-up name).
package unnamed;

public interface TransportProvider {
}
