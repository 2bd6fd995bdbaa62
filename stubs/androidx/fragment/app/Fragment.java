// Stand-in for AndroidX's Fragment: its view, and the permission-result hook
// a fragment overrides.
package androidx.fragment.app;

import android.view.View;

public class Fragment {
    public View mView;

    public Fragment() {
    }

    public final View requireView() {
        if (mView == null) {
            throw new IllegalStateException("Fragment " + this + " did not return a View from onCreateView()");
        }
        return mView;
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }
}
