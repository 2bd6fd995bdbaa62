// Stand-in for a device-info library's installed package record (under a made-up name).
package unnamed;

public final class PackageEntry {
    public final String packageName;

    public PackageEntry(String packageName) {
        this.packageName = packageName;
    }
}
