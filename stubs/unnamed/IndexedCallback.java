// Stand-in for datatransport's TransportScheduleCallback lambdas (under a made-up name); kind 25
// drops the outcome.
package unnamed;

public final class IndexedCallback {
    public final int kind;

    public IndexedCallback(int kind) {
        this.kind = kind;
    }

    public void onSchedule(Exception error) {
    }
}
