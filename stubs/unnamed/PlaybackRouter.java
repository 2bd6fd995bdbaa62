// Stand-in for a Dagger-built object (under a made-up name): keeps the seven dependencies it is
// built with.
package unnamed;

public final class PlaybackRouter {
    public final Object[] parts;

    public PlaybackRouter(PlaybackControl control, PadInput pad, SubtitleSource subtitles, MetadataStore metadata,
            TaskRunner tasks, NetworkClient network, Navigator navigator) {
        this.parts = new Object[]{control, pad, subtitles, metadata, tasks, network, navigator};
    }
}
