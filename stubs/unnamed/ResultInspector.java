// Stand-in for kotlin's Result.exceptionOrNull (under a made-up name).
package unnamed;

public final class ResultInspector {
    private ResultInspector() {}

    public static Throwable exceptionOf(Object result) {
        return result instanceof LoadResult ? ((LoadResult) result).exception : null;
    }
}
