// Stand-in for an error reporter hook (under a made-up name).
package unnamed;

public interface ErrorReporter {
    void report(Throwable error);
}
