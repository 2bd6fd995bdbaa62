// Stand-in for AndroidX's FontRequest (under a made-up name): which font provider to ask, and the
// query to send it.
package unnamed;

import android.provider.FontRequest;

import java.util.List;

public final class LoadRequest {
    public final String providerAuthority;
    public final String providerPackage;
    public final String query;
    public final List<List<byte[]>> certificates;

    public LoadRequest(String providerAuthority, String providerPackage, String query, List<List<byte[]>> certificates) {
        this.providerAuthority = providerAuthority;
        this.providerPackage = providerPackage;
        this.query = query;
        this.certificates = certificates;
    }

    public FontRequest toPlatform() {
        return certificates == null
                ? new FontRequest(providerAuthority, providerPackage, query)
                : new FontRequest(providerAuthority, providerPackage, query, certificates);
    }
}
