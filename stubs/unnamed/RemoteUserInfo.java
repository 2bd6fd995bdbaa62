// Stand-in for AndroidX Media's MediaSessionManager.RemoteUserInfo (under a made-up name).
package unnamed;

public final class RemoteUserInfo {
    public final RemoteUserInfoImpl impl;

    public RemoteUserInfo(String packageName, int pid, int uid) {
        this.impl = new RemoteUserInfoImpl(packageName, pid, uid);
    }
}
