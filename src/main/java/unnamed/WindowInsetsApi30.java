package unnamed;

import android.view.View;
import android.view.WindowInsets;

/**
 * Insets queries go straight to the platform WindowInsets.
 */
public class WindowInsetsApi30 extends WindowInsetsImpl29 {
    /**
     * Shared compat instance wrapping the platform's already-consumed insets.
     */
    public static final gB0 CONSUMED_INSETS = gB0.g(null, WindowInsets.CONSUMED);

    public WindowInsetsApi30(gB0 windowInsetsCompat,
                             WindowInsets platformInsets) {
        super(windowInsetsCompat, platformInsets);
    }

    @Override
    public void onAttachView(View view) { // no-op
    }

    @Override
    public uO getInsets(int typeMask) {
        // Compat type masks are translated to platform type masks before each query.
        return uO.c(platformInsets.getInsets(InsetsTypeMapper.toPlatformType(typeMask)));
    }

    @Override
    public uO getInsetsIgnoringVisibility(int typeMask) {
        return uO.c(platformInsets.getInsetsIgnoringVisibility(InsetsTypeMapper.toPlatformType(typeMask)));
    }

    @Override
    public boolean isVisible(int typeMask) {
        return platformInsets.isVisible(InsetsTypeMapper.toPlatformType(typeMask));
    }
}
