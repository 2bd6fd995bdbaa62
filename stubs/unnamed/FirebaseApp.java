// Stand-in for Firebase's FirebaseApp (under a made-up name; Firebase's servers are not rebuilt):
// its options and its registered components by type.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class FirebaseApp {
    public static final class Options {
    }

    public final Map<Class<?>, Object> components = new HashMap<>();
    private final Options options = new Options();

    /**
     * Options carry no fields in this stub, while Firebase's options hold the app's API key, app
     * ID and project ID.
     */
    public Options getOptions() {
        return options;
    }
}
