// Stand-in for AndroidX's WindowInsetsCompat.Impl (under a made-up name): the base whose hooks do
// nothing until an API-level impl overrides them.
package unnamed;

import android.view.View;

public class InsetsImpl {
    public final WindowInsetsCompat host;

    public InsetsImpl(WindowInsetsCompat host) {
        this.host = host;
    }

    public void onAttachView(View view) {
    }

    public void finish() {
    }

    public boolean isConsumed() {
        return false;
    }

    public int getTopInset() {
        return 0;
    }
}
