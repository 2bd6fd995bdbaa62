// Stand-in for AndroidX Fragment's FragmentTransitionSupport (under a made-up name), over the
// platform transitions.
package unnamed;

import android.transition.Transition;

public class TransitionSupport {
    public void runOnTransitionEnd(Object transition, Runnable onEnd) {
        ((Transition) transition).addListener(new Transition.TransitionListener() {
            @Override
            public void onTransitionStart(Transition t) {}

            @Override
            public void onTransitionEnd(Transition t) {
                onEnd.run();
            }

            @Override
            public void onTransitionCancel(Transition t) {}

            @Override
            public void onTransitionPause(Transition t) {}

            @Override
            public void onTransitionResume(Transition t) {}
        });
    }
}
