// Stand-in for androidx.concurrent's CallbackToFutureAdapter.SafeFuture (under a made-up name): the
// future handed out, completed through its delegate.
package unnamed;

public final class CompleterFuture {
    public final FutureCompleter completer;
    public final SettableResult delegate = new SettableResult();

    public CompleterFuture(FutureCompleter completer) {
        this.completer = completer;
    }
}
