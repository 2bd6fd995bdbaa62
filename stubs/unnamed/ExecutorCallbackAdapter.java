// Stand-in for AndroidX Credentials' executor-bound callback holder (under a made-up name).
package unnamed;

import java.util.concurrent.Executor;

public class ExecutorCallbackAdapter {
    public final Executor executor;
    public final CredentialCallback callback;

    public ExecutorCallbackAdapter(Executor executor, CredentialCallback callback) {
        this.executor = executor;
        this.callback = callback;
    }

    public final Executor getExecutor() {
        return executor;
    }
}
