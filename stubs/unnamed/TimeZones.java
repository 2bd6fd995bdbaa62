// Stand-in for OkHttp's internal Util (under a made-up name); closeQuietly hands on to the real
// okhttp3.internal.Util.
package unnamed;

import java.io.Closeable;

public final class TimeZones {
    private TimeZones() {}

    public static void closeQuietly(Closeable closeable) {
        okhttp3.internal.Util.closeQuietly(closeable);
    }
}
