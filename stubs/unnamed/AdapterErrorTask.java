// Stand-in for an AndroidX Credentials lambda (under a made-up name): kind 1 hands the exception to
// the callback's onError.
package unnamed;

public class AdapterErrorTask implements Runnable {
    public final ExecutorCallbackAdapter adapter;
    public final ExceptionBase exception;
    public final int kind;

    public AdapterErrorTask(ExecutorCallbackAdapter adapter, ExceptionBase exception, int kind) {
        this.adapter = adapter;
        this.exception = exception;
        this.kind = kind;
    }

    @Override
    public void run() {
        adapter.callback.onError(exception);
    }
}
