// Stand-in for an AndroidX Credentials lambda (under a made-up name), as AdapterErrorTask for a relay.
package unnamed;

public final class RelayErrorTask extends AdapterErrorTask {
    public RelayErrorTask(ExecutorCallbackRelay relay, ExceptionBase exception, int kind) {
        super(relay, exception, kind);
    }
}
