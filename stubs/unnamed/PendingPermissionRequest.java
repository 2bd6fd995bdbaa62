// Stand-in for AndroidX Fragment's LaunchedFragmentInfo (under a made-up name): which fragment
// asked, and its request code.
package unnamed;

public final class PendingPermissionRequest {
    public final String who;
    public final int requestCode;

    public PendingPermissionRequest(String who, int requestCode) {
        this.who = who;
        this.requestCode = requestCode;
    }
}
