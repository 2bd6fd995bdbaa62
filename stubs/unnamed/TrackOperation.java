// Stand-in for AndroidX's TransitionListenerAdapter (under a made-up name): a listener told when a
// transition starts (apply) and ends (accept).
package unnamed;

public abstract class TrackOperation {
    public abstract void accept(TrackOperationVisitor visitor);

    public abstract void apply(TrackOperationVisitor visitor);
}
