// Stand-in for OkHttp's SocketAdapter (under a made-up name): ALPN on one kind of TLS socket.
package unnamed;

import java.util.List;
import javax.net.ssl.SSLSocket;

public interface TlsSocketAdapter {
    boolean isSupported();

    boolean isAlpnSupported(SSLSocket socket);

    String getApplicationProtocol2(SSLSocket sslSocket);

    void setApplicationProtocols(SSLSocket socket, String hostname, List protocols);
}
