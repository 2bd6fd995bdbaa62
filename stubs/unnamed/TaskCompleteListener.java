// Stand-in for Play services' OnCompleteListener as a Task sees it (under a made-up name).
package unnamed;

public interface TaskCompleteListener {
    void onTaskComplete(PendingOutcome task);
}
