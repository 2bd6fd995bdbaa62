// Stand-in for datatransport's AutoValue ClientInfo (under a made-up name).
package unnamed;

public final class ClientInfoImpl extends ClientInfo {
    public final Object androidClientInfo;

    public ClientInfoImpl(Object androidClientInfo) {
        this.androidClientInfo = androidClientInfo;
    }
}
