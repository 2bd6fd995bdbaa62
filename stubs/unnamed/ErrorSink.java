// Stand-in for an error sink (under a made-up name).
package unnamed;

public interface ErrorSink {
    void report(Throwable error);
}
