// Stand-in for kotlin's createFailure (ResultKt, under a made-up name).
package unnamed;

public final class ResultChecker {
    private ResultChecker() {}

    public static Object failure(Throwable exception) {
        return new LoadResult(exception);
    }

    /** The failure's exception, or null for a success value. */
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof LoadResult ? ((LoadResult) result).exception : null;
    }
}
