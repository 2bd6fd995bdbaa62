// Stand-in for DataStore's registry of files in use (the single-process store's active files and
// their lock, under a made-up name): the absolute paths of the files that open stores hold.
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public final class FileRegistry {
    public static final Object lock = new Object();
    public static final Set<String> entries = new LinkedHashSet<>();

    private FileRegistry() {}
}
