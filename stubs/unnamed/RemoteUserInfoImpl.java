// Stand-in for AndroidX Media's RemoteUserInfoImplBase (under a made-up name).
package unnamed;

public final class RemoteUserInfoImpl {
    public final String packageName;
    public final int pid;
    public final int uid;

    public RemoteUserInfoImpl(String packageName, int pid, int uid) {
        this.packageName = packageName;
        this.pid = pid;
        this.uid = uid;
    }
}
