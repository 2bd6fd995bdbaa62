// Stand-in for the API 31 shims of PictureInPictureParams.Builder (under a made-up name).
package unnamed;

import android.app.PictureInPictureParams;

public final class PipCompat {
    private PipCompat() {}

    public static void setAutoEnterEnabled(PictureInPictureParams.Builder builder, boolean enabled) {
        builder.setAutoEnterEnabled(enabled);
    }

    /** Seamless resize stays on (the platform default), as for video content. */
    public static void applyDefaults(PictureInPictureParams.Builder builder) {
        builder.setSeamlessResizeEnabled(true);
    }
}
