package unnamed;

import java.util.Map;

/**
 * The player's live-source factory: each live data source is an HlsTsDataSource over the player's
 * upstream. It reads the buffered time (DispatchTask kind 0) and whether the source is a
 * progressive live stream that may be filtered and reopened (kind 1), and sends its delivery stats
 * and reopen (hop) reports to Dart as "tsStats" and "tsHop" events.
 */
public final class LiveSourceFactory implements SourceFactory {
    public final SourceFactory upstream;
    public final TextureVideoPlayer player;

    public LiveSourceFactory(SourceFactory upstream, TextureVideoPlayer player) {
        this.upstream = upstream;
        this.player = player;
    }

    @Override
    public DataSource createDataSource() {
        // Each call builds a new HlsTsDataSource with fresh DispatchTasks. It is handed a supplier
        // of upstream sources, not one source. Both event callbacks cast the event to a Map.
        return new HlsTsDataSource(upstream::createDataSource, new DispatchTask(player, 0), new DispatchTask(player, 1),
                event -> player.sendEvent("tsHop", (Map) event), event -> player.sendEvent("tsStats", (Map) event));
    }
}
