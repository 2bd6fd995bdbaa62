// Stand-in for datatransport's TransportFactoryImpl (under a made-up name; the transport backend is
// not rebuilt): hands out transports by name.
package unnamed;

public final class TransportProviderImpl implements TransportProvider {
    /**
     * Ignores the transformer and takes any encoding; datatransport's factory throws for an
     * unsupported encoding.
     */
    public EventTransport getTransport(String name, TransportEncoding encoding, StaticHandlers transformer) {
        return new EventTransport(name, encoding);
    }
}
