// Stand-in for Material's CalendarConstraints (under a made-up name): first and last month that
// can be picked; yearSpan counts the years from start to end, both included.
package unnamed;

public final class CalendarBounds {
    public final CalendarMonth start;
    public final CalendarMonth end;
    public final int yearSpan;

    public CalendarBounds(CalendarMonth start, CalendarMonth end) {
        // Only years are compared here; Material compares whole months.
        if (end.year < start.year) {
            throw new IllegalArgumentException("start Month cannot be after end Month");
        }
        this.start = start;
        this.end = end;
        this.yearSpan = end.year - start.year + 1;
    }
}
