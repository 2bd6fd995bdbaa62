// Stand-in for freeRASP's suspicious-app record (under a made-up name): the package, why it was
// flagged and optional details.
package unnamed;

import android.content.pm.PackageInfo;

import java.util.Collection;

public final class FlaggedPackage {
    public final PackageInfo packageInfo;
    public final Collection<String> reasons;
    public final Collection<String> details;

    public FlaggedPackage(PackageInfo packageInfo, Collection<String> reasons, Collection<String> details) {
        this.packageInfo = packageInfo;
        this.reasons = reasons;
        this.details = details;
    }
}
