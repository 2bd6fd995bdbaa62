// Stand-in for AndroidX Fragment's transition effect (obfuscated name): f is its transition support,
// q its merged transition, and a is called on the container when the transition ends.
package androidx.fragment.app;

import android.view.ViewGroup;

public abstract class g {
    public unnamed.TransitionSupport f;
    public Object q;

    public abstract void a(ViewGroup container);
}
