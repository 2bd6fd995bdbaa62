// Stand-in for a day-stamp formatter kept in DataStore (under a made-up name).
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class TimeFormatter {
    public static final ResultKey defaultKey = new ResultKey("count");

    public String format(long timeMs) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date(timeMs));
    }
}
