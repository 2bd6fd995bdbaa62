// Stand-in for media3 session's MediaSession.ControllerInfo (under a made-up name): the controller
// an action is run for.
package unnamed;

public final class ControllerInfo {
    public final String packageName;
    public final int uid;

    public ControllerInfo(String packageName, int uid) {
        this.packageName = packageName;
        this.uid = uid;
    }
}
