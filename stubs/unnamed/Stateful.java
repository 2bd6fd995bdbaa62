// Stand-in for AndroidX's ViewPropertyAnimatorListener (under a made-up name): activate is the
// animation's cancel, deactivate its start and reset its end.
package unnamed;

public interface Stateful {
    void activate();

    void deactivate();

    void reset();
}
