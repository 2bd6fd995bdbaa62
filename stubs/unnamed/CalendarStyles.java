// Stand-in for Material's CalendarStyle (under a made-up name): the item styles of the year list.
package unnamed;

public final class CalendarStyles {
    public final CalendarItemStyle year;
    public final CalendarItemStyle todayYear;

    public CalendarStyles(CalendarItemStyle year, CalendarItemStyle todayYear) {
        this.year = year;
        this.todayYear = todayYear;
    }
}
