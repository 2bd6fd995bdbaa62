/*
 * Forwards scroll-limit and scroll-progress events unchanged to a platform ScrollFeedbackProvider,
 * so callers depend only on the ScrollFeedbackSink interface.
 */
package unnamed;

import android.view.ScrollFeedbackProvider;

import androidx.core.widget.NestedScrollView;

public final class ScrollFeedbackWrapper implements ScrollFeedbackSink {
    public final ScrollFeedbackProvider provider;

    public ScrollFeedbackWrapper(NestedScrollView nestedScrollView) {
        // Created once for the given view and reused for every forwarded event.
        this.provider = ScrollFeedbackProvider.createProvider(nestedScrollView);
    }

    @Override
    public final void onScrollLimit(int inputDeviceId, int source, int axis, boolean isStart) {
        this.provider.onScrollLimit(inputDeviceId, source, axis, isStart);
    }

    @Override
    public final void onScrollProgress(int inputDeviceId, int source, int axis, int deltaInPixels) {
        this.provider.onScrollProgress(inputDeviceId, source, axis, deltaInPixels);
    }
}
