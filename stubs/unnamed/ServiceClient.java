// Stand-in for Play services' Rpc client (under a made-up name; Play services is not rebuilt): the
// context and the version of the Play services it found, 0 when there is none.
package unnamed;

import android.content.Context;

public final class ServiceClient {
    public static final class VersionInfo {
        private final int versionCode;

        public VersionInfo(int versionCode) {
            this.versionCode = versionCode;
        }

        public int getVersionCode() {
            return versionCode;
        }
    }

    public final Context context;
    public final VersionInfo versionInfo;

    public ServiceClient(Context context, int versionCode) {
        this.context = context;
        this.versionInfo = new VersionInfo(versionCode);
    }
}
