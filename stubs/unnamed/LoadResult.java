// Stand-in for kotlin.Result.Failure (under a made-up name).
package unnamed;

public final class LoadResult {
    public final Throwable exception;

    public LoadResult(Throwable exception) {
        this.exception = exception;
    }
}
