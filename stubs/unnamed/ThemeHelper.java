// Stand-in for AppCompat's ThemeUtils.checkAppCompatTheme (under a made-up name): logs when the
// theme lacks the attribute the widget's default style comes from.
package unnamed;

import android.content.Context;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import com.rentara.tv_app.R;

public final class ThemeHelper {
    private ThemeHelper() {}

    public static void checkTheme(View view, Context context) {
        if (!context.getTheme().resolveAttribute(R.attr.seekBarStyle, new TypedValue(), true)) {
            Log.e("ThemeUtils", "View " + view.getClass() + " needs a theme that sets seekBarStyle.");
        }
    }
}
