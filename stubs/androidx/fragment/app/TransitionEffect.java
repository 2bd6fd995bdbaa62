// Stand-in for AndroidX Fragment's transition effect: its transition support, its merged
// transition, and onCommit, called on the container when the transition ends.
package androidx.fragment.app;

import android.view.ViewGroup;

public abstract class TransitionEffect {
    public unnamed.TransitionSupport transitionSupport;
    public Object mergedTransition;

    public abstract void onCommit(ViewGroup container);
}
