// Stand-in for media3 session's MediaSessionStub (under a made-up name): holds the session its
// actions run on.
package unnamed;

public final class SessionHost {
    public final PlayerSession session;

    public SessionHost(PlayerSession session) {
        this.session = session;
    }
}
