// Stand-in for Play services' status constants (under a made-up name).
package unnamed;

import com.google.android.gms.common.api.Status;

public final class StatusCodes {
    public static final Status FAILURE = new Status(13, null);
    public static final Status INTERNAL_ERROR = new Status(8, null);
    public static final Status API_UNAVAILABLE = new Status(17, "API_UNAVAILABLE");

    private StatusCodes() {}
}
