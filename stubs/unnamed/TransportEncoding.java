// Stand-in for datatransport's Encoding (under a made-up name).
package unnamed;

public final class TransportEncoding {
    public final String name;

    public TransportEncoding(String name) {
        this.name = name;
    }
}
