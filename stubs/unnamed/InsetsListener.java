// Stand-in for AndroidX's OnApplyWindowInsetsListener (under a made-up name).
package unnamed;

import android.view.View;

public interface InsetsListener {
    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets);
}
