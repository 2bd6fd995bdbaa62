/*
 * A config flag whose only override returns a fixed trace name, plus a mutable static instance
 * field.
 */
package unnamed;

public final class TraceEventCountBackgroundTask extends PerfConfigFlag {

  public static TraceEventCountBackgroundTask instance;

  @Override
  public final String getTraceName() {
    return "com.google.firebase.perf.TraceEventCountBackground";
  }
}
