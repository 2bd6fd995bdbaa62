// Stand-in for a Play services safe parcelable (under a made-up name) that carries one Bundle.
package unnamed;

public final class BundleHolder {
    public final android.os.Bundle bundle;

    public BundleHolder(android.os.Bundle bundle) {
        this.bundle = bundle;
    }
}
