// Stand-in for Firebase Performance's configuration flag base of the trace event count flags
// (under a made-up name).
package unnamed;

public abstract class PerfConfigFlag {
    public abstract String getTraceName();
}
