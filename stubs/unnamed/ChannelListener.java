// Stand-in for the Cast SDK's session listener (under a made-up name).
package unnamed;

public final class ChannelListener {
    public final CastSession session;

    public ChannelListener(CastSession session) {
        this.session = session;
    }
}
