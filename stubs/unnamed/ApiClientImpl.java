// Stand-in for Play services' GoogleApiClient implementation (under a made-up name).
package unnamed;

import android.content.Context;

public class ApiClientImpl extends ApiClient {
    public final Context context;

    public ApiClientImpl(Context context) {
        this.context = context;
    }
}
