// Stand-in for datatransport's ClientInfo (under a made-up name).
package unnamed;

public abstract class ClientInfo {
}
