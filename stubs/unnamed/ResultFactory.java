// Stand-in for kotlin's createFailure (ResultKt, under a made-up name).
package unnamed;

public final class ResultFactory {
    private ResultFactory() {}

    public static Object failure(Throwable exception) {
        return new LoadResult(exception);
    }
}
