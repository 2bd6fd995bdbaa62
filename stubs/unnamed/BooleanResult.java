// Stand-in for Play services' work-account boolean result (under a made-up name).
package unnamed;

import com.google.android.gms.common.api.Status;

public final class BooleanResult implements CallResult {
    public final Status status;
    public final int value;

    public BooleanResult(Status status, int value) {
        this.status = status;
        this.value = value;
    }

    @Override
    public Status getStatus() {
        return status;
    }
}
