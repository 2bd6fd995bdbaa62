// Stand-in for the crash-report core (Crashlytics, not rebuilt here): it keeps custom keys, log
// lines and recorded exceptions in memory instead of sending them.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CrashReporterCore {
    public final CrashWorkers workers = new CrashWorkers();
    public final Map<String, String> keys = Collections.synchronizedMap(new LinkedHashMap<>());
    public final List<String> logs = Collections.synchronizedList(new ArrayList<>());
    public final List<Throwable> exceptions = Collections.synchronizedList(new ArrayList<>());
}
