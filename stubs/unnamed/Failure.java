// Stand-in for kotlin.Result (under a made-up name): a value that may be a failure.
package unnamed;

public final class Failure {
    public final Object value;

    public Failure(Object value) {
        this.value = value;
    }

    public static Throwable exceptionOf(Object value) {
        return ResultInspector.exceptionOf(value);
    }
}
