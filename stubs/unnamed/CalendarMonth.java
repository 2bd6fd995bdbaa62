// Stand-in for Material's Month (under a made-up name): only the year is read.
package unnamed;

public final class CalendarMonth {
    public final int year;

    public CalendarMonth(int year) {
        this.year = year;
    }
}
