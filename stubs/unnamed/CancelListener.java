// Stand-in for Play services' OnCanceledListener (under a made-up name).
package unnamed;

public interface CancelListener {
    void onCanceled();
}
