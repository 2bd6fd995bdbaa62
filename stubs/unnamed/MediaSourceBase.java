// Stand-in for media3's CompositeMediaSource (under a made-up name). The media engine is not
// rebuilt: prepareChild records the child sources by id; the child hooks are left to subclasses.
package unnamed;

import java.util.HashMap;
import java.util.concurrent.Future;

public abstract class MediaSourceBase implements MediaSource {
    public TransferListener transferListener;
    public Future<?> preparation;
    public final HashMap<Object, MediaSource> childSources = new HashMap<>();

    public abstract void prepare(TransferListener mediaTransferListener);

    public abstract MediaPeriodId adjustMediaPeriodId(Object uid, MediaPeriodId mediaPeriodId);

    public abstract void onChildSourceInfoRefreshed(Object uid, MediaSource source, Timeline timeline);

    public abstract int getWindowIndex(int windowIndex, Object uid);

    public abstract long adjustMediaTime(long timeMs, Object uid);

    /**
     * The child is only recorded; media3 also prepares it and rejects a reused id with
     * IllegalArgumentException.
     */
    public final void prepareChild(Object id, MediaSource child) {
        if (childSources.containsKey(id)) {
            throw new IllegalStateException("child already prepared: " + id);
        }
        childSources.put(id, child);
    }
}
