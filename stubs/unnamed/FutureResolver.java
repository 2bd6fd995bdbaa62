// Stand-in for androidx.concurrent's CallbackToFutureAdapter.Resolver (under a made-up name).
package unnamed;

public interface FutureResolver {
    Object attachCompleter(FutureCompleter completer) throws Exception;
}
