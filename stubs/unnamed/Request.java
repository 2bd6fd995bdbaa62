// Stand-in for the runtime-protection SDK's check request (under a made-up name): the host, its
// value loader and certificate chain, and whether the answer comes encrypted. Its static decoder
// serves only the SDK's hidden strings and is not rebuilt.
package unnamed;

public class Request {
    public final ComponentHost host;
    public final StringDecoder loader;
    public final CertificateChainInfo certificates;
    public final boolean encrypted;

    public Request(ComponentHost host, StringDecoder loader, CertificateChainInfo certificates, boolean encrypted) {
        this.host = host;
        this.loader = loader;
        this.certificates = certificates;
        this.encrypted = encrypted;
    }

    public static void decodeBytes(byte[] data, byte[] key) {
        throw new UnsupportedOperationException();
    }
}
