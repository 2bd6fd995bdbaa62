// Stand-in for Play services' Result (under a made-up name): anything that carries a Status.
package unnamed;

import com.google.android.gms.common.api.Status;

public interface CallResult {
    Status getStatus();
}
