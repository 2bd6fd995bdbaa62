// Stand-in for media3 session's MediaSessionImpl (under a made-up name). The session engine is not
// rebuilt: the callbacks are hooks a session overrides; by default they do nothing.
package unnamed;

public class PlayerSession {
    public PlayerControl player;
    public RootSourceC rootSource;
    public boolean playIfSuppressed;

    public PlayerSession(PlayerControl player, RootSourceC rootSource, boolean playIfSuppressed) {
        this.player = player;
        this.rootSource = rootSource;
        this.playIfSuppressed = playIfSuppressed;
    }

    public void handleCommand(ControllerInfo controller) {
    }

    public void handleRecovery(ControllerInfo controller) {
    }

    public void handleRequest(ControllerInfo controller, boolean mediaButton) {
    }
}
