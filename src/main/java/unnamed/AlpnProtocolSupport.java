/*
 * Adapts a BouncyCastle JSSE socket for application-protocol negotiation. It reports availability
 * from ProviderSupport and reads the negotiated protocol back from the socket. When
 * isAlpnSupported allows it, it writes a requested protocol list into the socket's parameters.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

import org.bouncycastle.jsse.BCSSLParameters;
import org.bouncycastle.jsse.BCSSLSocket;

public final class AlpnProtocolSupport implements TlsSocketAdapter {
    public static final SocketAdapterFactory ALPN_OPS = new SocketAdapterFactory();

    @Override
    public final boolean isSupported() {
        return ProviderSupport.available;
    }

    @Override
    public final boolean isAlpnSupported(SSLSocket socket) {
        return false;
    }

    @Override
    public final String getApplicationProtocol2(SSLSocket sslSocket) {
        // A null protocol and an empty one both come back as null, so callers only need to test
        // for null; a value such as "h2" is returned unchanged.
        String str = ((BCSSLSocket) sslSocket).getApplicationProtocol();
        if (str == null) {
            str = "";
        }
        if (str.equals("")) {
            return null;
        }
        return str;
    }

    @Override
    public final void setApplicationProtocols(SSLSocket socket, String hostname, List protocols) {
        Checks.checkParameterNotNull(protocols, "protocols");
        if (isAlpnSupported(socket)) {
            BCSSLSocket bcSocket = (BCSSLSocket) socket;
            // The parameters are read, given the converted protocol names as an array, then
            // written back with setParameters; a null protocols list is rejected by the check
            // above before any of this runs.
            BCSSLParameters parameters = bcSocket.getParameters();
            PlatformRegistry platform = PlatformRegistry.INSTANCE;
            parameters.setApplicationProtocols((String[]) RootSourceC.protocolNames(protocols).toArray(new String[0]));
            bcSocket.setParameters(parameters);
        }
    }
}
