package unnamed;

import android.view.View;
import android.view.Window;

import com.rentara.tv_app.MainActivity;

/**
 * After an orientation change (pass 0 at once, pass 1 600 ms later), puts the activity back in
 * full screen and lays its window out again.
 */
public final class OrientationRunnable implements Runnable {
    public final MainActivity activity;
    public final int pass;

    public OrientationRunnable(MainActivity activity, int pass) {
        this.activity = activity;
        this.pass = pass;
    }

    @Override
    @SuppressWarnings("deprecation")
    public void run() {
        Window window = activity.getWindow();
        // A finishing activity or one without a window is skipped; the delayed pass can run after
        // either happens.
        if (window == null || activity.isFinishing()) {
            return;
        }
        View decor = window.getDecorView();
        // Immersive sticky keeps the bars hidden, and the layout flags let content draw where the
        // bars would be.
        decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        decor.requestLayout();
    }
}
