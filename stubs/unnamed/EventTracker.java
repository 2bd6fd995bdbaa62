// Stand-in for the tracker of the current load event (under a made-up name).
package unnamed;

public class EventTracker {
    public Object current;
}
