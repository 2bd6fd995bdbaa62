// Stand-in for AndroidX's Transition.TransitionListener (under a made-up name).
package unnamed;

public interface TrackOperationListener {
    void onFinished(TrackOperationVisitor visitor);

    void onStarted(TrackOperationVisitor visitor);

    void onCancelled(TrackOperationVisitor visitor);

    void onResumed();

    void onPaused();
}
