package unnamed;

/**
 * Adapts a Runnable to the listener. It runs only when an operation finishes, so a cancelled
 * operation never triggers it.
 */
public final class RunnableCallback implements TrackOperationListener {
    public final Runnable runnable;

    public RunnableCallback(Runnable runnable) {
        this.runnable = runnable;
    }

    /**
     * The other callbacks below are deliberately empty.
     */
    @Override // unnamed.TrackOperationListener
    public void onFinished(TrackOperationVisitor visitor) {
        this.runnable.run();
    }

    @Override // unnamed.TrackOperationListener
    public void onStarted(TrackOperationVisitor visitor) {
    }

    @Override // unnamed.TrackOperationListener
    public void onCancelled(TrackOperationVisitor visitor) {
    }

    @Override // unnamed.TrackOperationListener
    public void onResumed() {
    }

    @Override // unnamed.TrackOperationListener
    public void onPaused() {
    }
}
