// Stand-in for OkHttp's UTC time zone constant (under a made-up name).
package unnamed;

import java.util.TimeZone;

public final class TimeZones {
    public static final TimeZone UTC = TimeZone.getTimeZone("GMT");

    private TimeZones() {}
}
