// Stand-in for Play services' OnCompleteListener (under a made-up name).
package unnamed;

public interface CompleteListener {
    void onComplete(PendingTask task);
}
