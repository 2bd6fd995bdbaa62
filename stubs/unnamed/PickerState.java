// Stand-in for Material's MaterialCalendar (under a made-up name): the bounds and styles its year
// list reads.
package unnamed;

public final class PickerState {
    public final CalendarBounds constraints;
    public final CalendarStyles styles;

    public PickerState(CalendarBounds constraints, CalendarStyles styles) {
        this.constraints = constraints;
        this.styles = styles;
    }
}
