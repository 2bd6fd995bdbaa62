// Stand-in for a Callable passed to a background helper (under a made-up name).
package unnamed;

public interface ResultCallable {
    Object call() throws Exception;
}
