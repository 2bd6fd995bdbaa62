// Stand-in for OkHttp's internal Util (under a made-up name); closeQuietly and the UTC time zone
// hand on to the real okhttp3.internal.Util.
package unnamed;

import java.io.Closeable;
import java.util.TimeZone;

public final class TimeZones {
    public static final TimeZone UTC = okhttp3.internal.Util.UTC;

    private TimeZones() {}

    public static void closeQuietly(Closeable closeable) {
        okhttp3.internal.Util.closeQuietly(closeable);
    }
}
