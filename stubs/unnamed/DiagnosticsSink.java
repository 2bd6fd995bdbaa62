// Stand-in for AndroidX ProfileInstaller's DiagnosticsCallback (under a made-up name): gets the
// install result code and its data.
package unnamed;

public interface DiagnosticsSink {
    void setResult(int resultCode, Object data);
}
