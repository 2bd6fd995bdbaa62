// Stand-in for media3's MediaSourceEventListener (under a made-up name): load events of a media
// source; every callback does nothing unless overridden.
package unnamed;

public interface Listener {
    default void handle(int windowIndex, PeriodId periodId, Settings loadEventInfo,
            Callback mediaLoadData, int retryCount) {
    }
}
