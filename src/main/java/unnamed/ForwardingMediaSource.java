/*
 * Base for media sources that wrap a single upstream source. Timeline, media item and
 * single-window queries delegate to upstream, while window indexes and media times pass through
 * unchanged. Preparing stores the transfer listener, marks preparation complete and then prepares
 * upstream as the only child. Upstream timeline refreshes reach the subclass through
 * onSourceInfoRefreshed.
 */
package unnamed;

public abstract class ForwardingMediaSource extends MediaSourceBase {

    public final MediaSource upstream;

    public ForwardingMediaSource(MediaSource upstream) {
        this.upstream = upstream;
    }

    @Override
    public final MediaPeriodId adjustMediaPeriodId(Object uid, MediaPeriodId mediaPeriodId) {
        return adjustMediaId(mediaPeriodId);
    }

    @Override
    public final void onChildSourceInfoRefreshed(Object uid, MediaSource _source, Timeline timeline) {
        onSourceInfoRefreshed(timeline);
    }

    /**
     * Override point for remapping period ids; the default returns the id unchanged.
     */
    public MediaPeriodId adjustMediaId(MediaPeriodId mediaPeriodId) {
        return mediaPeriodId;
    }

    public final void prepareChildSource() {
        prepareChild(null, upstream);
    }

    public abstract void onSourceInfoRefreshed(Timeline timeline);

    /**
     * Hook run last by prepare; an override that never calls prepareChildSource leaves upstream
     * unprepared.
     */
    public void prepareSource() {
        prepareChildSource();
    }

    @Override
    public final Timeline getInitialTimeline() {
        return upstream.getInitialTimeline();
    }

    @Override
    public final MediaItem getMediaItem() {
        return upstream.getMediaItem();
    }

    @Override
    public final boolean isSingleWindow() {
        return upstream.isSingleWindow();
    }

    @Override
    public final void prepare(TransferListener mediaTransferListener) {
        // Listener and completed preparation are assigned before prepareSource, so both are set
        // when the hook runs.
        transferListener = mediaTransferListener;
        preparation = AppThreads.completed(null);
        prepareSource();
    }

    @Override
    public void updateMediaItem(MediaItem mediaItem) {
        upstream.updateMediaItem(mediaItem);
    }

    @Override
    public final int getWindowIndex(int windowIndex, Object uid) {
        return windowIndex;
    }

    @Override
    public final long adjustMediaTime(long timeMs, Object uid) {
        return timeMs;
    }
}
