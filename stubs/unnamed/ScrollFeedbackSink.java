// Stand-in for AndroidX's ScrollFeedbackProviderCompat impl interface (under a made-up name).
package unnamed;

public interface ScrollFeedbackSink {
    void onScrollLimit(int inputDeviceId, int source, int axis, boolean isStart);

    void onScrollProgress(int inputDeviceId, int source, int axis, int deltaInPixels);
}
