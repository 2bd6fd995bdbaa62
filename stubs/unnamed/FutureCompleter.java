// Stand-in for androidx.concurrent's CallbackToFutureAdapter.Completer (under a made-up name).
package unnamed;

public final class FutureCompleter {
    public Object tag;
    public CompleterFuture future;
    public SettableResult cancellation;

    /**
     * The references are kept after a successful set, unlike androidx's Completer, which clears
     * its tag and futures once it completes.
     */
    public boolean set(Object value) {
        return future != null && future.delegate.set(value);
    }

    public boolean setException(Throwable throwable) {
        return future != null && future.delegate.setException(throwable);
    }
}
