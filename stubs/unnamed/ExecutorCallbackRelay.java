// Stand-in for AndroidX Credentials' second executor-bound callback holder (under a made-up name).
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorCallbackRelay extends ExecutorCallbackAdapter {
    public ExecutorCallbackRelay(Executor executor, CredentialCallback callback) {
        super(executor, callback);
    }
}
