// Stand-in for a library parcelable (under a made-up name): a PackageInfo with one or two sets
// of names.
package unnamed;

public final class PackageSnapshot {
    public final android.content.pm.PackageInfo packageInfo;
    public final java.util.Set first;
    public final java.util.Set second;

    public PackageSnapshot(android.content.pm.PackageInfo packageInfo, java.util.Set first, java.util.Set second) {
        this.packageInfo = packageInfo;
        this.first = first;
        this.second = second;
    }
}
