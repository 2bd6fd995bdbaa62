// Stand-in for Play services' TelemetryData (under a made-up name): a config version and the
// method calls it reports.
package unnamed;

public final class CallBatch {
    public final int version;
    public final java.util.List records;

    public CallBatch(int version, java.util.List records) {
        this.version = version;
        this.records = records;
    }
}
