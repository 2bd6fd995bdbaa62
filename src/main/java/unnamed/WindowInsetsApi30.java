/*
 * Answers inset queries by converting each type mask with InsetsTypeMapper and asking the wrapped
 * platform WindowInsets directly.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class WindowInsetsApi30 extends WindowInsetsImpl29 {
    /**
     * Shared wrapper around the platform's consumed insets, built once when the class loads.
     */
    public static final WindowInsetsCompat CONSUMED_INSETS = WindowInsetsCompat.g(null, WindowInsets.CONSUMED);

    public WindowInsetsApi30(WindowInsetsCompat windowInsetsCompat,
                             WindowInsets platformInsets) {
        super(windowInsetsCompat, platformInsets);
    }

    @Override
    public void onAttachView(View view) { // no-op
    }

    @Override
    public Insets getInsets(int typeMask) {
        return Insets.c(platformInsets.getInsets(InsetsTypeMapper.toPlatformType(typeMask)));
    }

    @Override
    public Insets getInsetsIgnoringVisibility(int typeMask) {
        // Unlike getInsets, this reports the inset sizes even while those bars are hidden.
        return Insets.c(platformInsets.getInsetsIgnoringVisibility(InsetsTypeMapper.toPlatformType(typeMask)));
    }

    @Override
    public boolean isVisible(int typeMask) {
        return platformInsets.isVisible(InsetsTypeMapper.toPlatformType(typeMask));
    }
}
