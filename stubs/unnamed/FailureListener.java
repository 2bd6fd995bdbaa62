// Stand-in for Play services' OnFailureListener (under a made-up name).
package unnamed;

public interface FailureListener {
    void onFailure(Exception exception);
}
