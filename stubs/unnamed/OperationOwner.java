// Stand-in for AndroidX's FragmentTransitionImpl (under a made-up name): swaps a transition's
// old target views for new ones.
package unnamed;

import java.util.ArrayList;

public interface OperationOwner {
    void applyOperations(Object transition, ArrayList oldTargets, ArrayList newTargets);
}
