/*
 * Picks an interpolator backend by platform level. API 30 and above wraps a factory-made object,
 * and older levels use the legacy backend, both built from the same three constructor values.
 */
package unnamed;

import android.os.Build;
import android.view.animation.Interpolator;

public final class VersionedInterpolatorHolder {
    public InterpolatorBackend backend;

    public VersionedInterpolatorHolder(int initialSize, Interpolator paddingBuffer, long itemCount) {
        if (Build.VERSION.SDK_INT >= 30) {
            backend = new Api30InterpolatorBackend(InterpolatorFactory.create(initialSize, paddingBuffer, itemCount));
        } else {
            backend = new LegacyInterpolatorBackend(initialSize, paddingBuffer, itemCount);
        }
    }
}
