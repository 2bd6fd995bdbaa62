// Stand-in for Play services' RemoteCall and OnCompleteListener (under a made-up name): a call run
// on a connected client, and the end of a task.
package unnamed;

public interface WakeupCallbackHolder {
    void accept(Object client, Object completionSource);

    void onTokenResult(PendingOutcome task);
}
