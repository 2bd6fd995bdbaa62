// Stand-in for media3 RTSP's header-name normaliser (under a made-up name): a known RTSP header
// (RFC 2326 / 7826) gets its standard spelling whatever its case; others stay as given.
package unnamed;

public final class HeaderNames {
    private static final String[] NAMES = {
        "Accept", "Accept-Encoding", "Accept-Language", "Allow", "Authorization", "Bandwidth", "Blocksize",
        "Cache-Control", "Connection", "Content-Base", "Content-Encoding", "Content-Language", "Content-Length",
        "Content-Location", "Content-Type", "CSeq", "Date", "Expires", "Location", "Proxy-Authenticate",
        "Proxy-Require", "Public", "Range", "RTP-Info", "RTCP-Interval", "Scale", "Session", "Speed",
        "Supported", "Timestamp", "Transport", "User-Agent", "Via", "WWW-Authenticate"
    };

    private HeaderNames() {}

    public static String normalize(String name) {
        for (String known : NAMES) {
            if (known.equalsIgnoreCase(name)) {
                return known;
            }
        }
        return name;
    }
}
