// Stand-in for freeRASP's pigeon PackageInfo message (under a made-up name).
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class PackageSummary {
    public final String packageName;
    public final String appIcon;
    public final String appName;
    public final String version;
    public final String installerStore;

    public PackageSummary(String packageName, String appIcon, String appName, String version, String installerStore) {
        this.packageName = packageName;
        this.appIcon = appIcon;
        this.appName = appName;
        this.version = version;
        this.installerStore = installerStore;
    }

    public List<Object> toList() {
        return Arrays.asList(packageName, appIcon, appName, version, installerStore);
    }
}
