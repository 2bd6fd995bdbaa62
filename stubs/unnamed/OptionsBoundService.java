// Stand-in for a Firebase service built from the app's context, options and component (under a
// made-up name).
package unnamed;

import android.content.Context;

public final class OptionsBoundService {
    public final Context context;
    public final FirebaseApp.Options options;
    public final ServiceComponent component;

    public OptionsBoundService(Context context, FirebaseApp.Options options, ServiceComponent component) {
        this.context = context;
        this.options = options;
        this.component = component;
    }
}
