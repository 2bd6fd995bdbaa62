// Stand-in for OkHttp's cookie date token patterns (under a made-up name). The month names sit
// four characters apart starting at index 4, so index / 4 gives the month from 1 to 12.
package unnamed;

import java.util.regex.Pattern;

public final class DatePatterns {
    public static final Pattern TIME_PATTERN = Pattern.compile("(\\d{1,2}):(\\d{1,2}):(\\d{1,2})[^\\d]*");
    public static final Pattern DAY_OF_MONTH_PATTERN = Pattern.compile("(\\d{1,2})[^\\d]*");
    public static final Pattern MONTH_PATTERN = Pattern.compile("(?i)(jan|feb|mar|apr|may|jun|jul|aug|sep|oct|nov|dec).*");
    public static final Pattern YEAR_PATTERN = Pattern.compile("(\\d{2,4})[^\\d]*");

    private DatePatterns() {}
}
