// Stand-in for Play services' RuntimeExecutionException (under a made-up name).
package unnamed;

public final class RuntimeExecutionError extends RuntimeException {
    public RuntimeExecutionError(Throwable cause) {
        super(cause);
    }
}
