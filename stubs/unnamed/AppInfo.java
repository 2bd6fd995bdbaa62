// Stand-in for the runtime-protection SDK's build info (under a made-up name); the SDK's own build
// id is not rebuilt, so it answers the empty id.
package unnamed;

public final class AppInfo {
    private AppInfo() {}

    public static String getInfo() {
        return "";
    }
}
