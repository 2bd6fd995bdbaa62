// Stand-in for Material's UtcDates (under a made-up name): today's local date in a UTC calendar.
package unnamed;

import java.util.Calendar;
import java.util.TimeZone;

public final class CalendarUtils {
    private CalendarUtils() {}

    public static Calendar today() {
        Calendar local = Calendar.getInstance();
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        utc.clear();
        utc.set(local.get(Calendar.YEAR), local.get(Calendar.MONTH), local.get(Calendar.DAY_OF_MONTH));
        return utc;
    }
}
