package unnamed;

import android.net.Uri;

import java.util.Locale;

/**
 * Adds a side-loaded subtitle (or replaces the ones added before) and reloads the current media at
 * its position; the new track is selected once it shows up (sourceUrl holds its id till then).
 */
public final class AddSubtitleTask implements Runnable {
    /**
     * Shared by all players, so ids count ext-1, ext-2, ... across the process.
     */
    public static int nextId;

    public final TextureVideoPlayer player;
    public final String url;
    public final boolean replace;
    public final String label;
    public final String language;

    public AddSubtitleTask(TextureVideoPlayer player, String url, boolean replace, String label, String language) {
        this.player = player;
        this.url = url;
        this.replace = replace;
        this.label = label;
        this.language = language;
    }

    /**
     * For example, "/subs/A.SRT" becomes application/x-subrip. A null path or an unknown extension
     * gives text/vtt.
     */
    static String mimeOf(String path) {
        String p = path == null ? "" : path.toLowerCase(Locale.ROOT);
        if (p.endsWith(".srt")) return "application/x-subrip";
        if (p.endsWith(".ass") || p.endsWith(".ssa")) return "text/x-ssa";
        if (p.endsWith(".ttml") || p.endsWith(".dfxp") || p.endsWith(".xml")) return "application/ttml+xml";
        return "text/vtt";
    }

    @Override
    public void run() {
        if (player.released) return;
        Uri uri = Uri.parse(url);
        String id = "ext-" + (++nextId);
        // With replace, every earlier side-loaded subtitle is dropped before the new one is added.
        if (replace) player.playlistItems.clear();
        player.playlistItems.add(new SubtitleConfig(uri, mimeOf(uri.getPath()), language, label, id));
        player.sourceUrl = id;
        ExoPlayerEngine engine = player.player;
        String mediaUrl = player.mediaUrl;
        // Without a loaded player or media, the subtitle only waits in playlistItems.
        if (engine == null || mediaUrl == null) return;
        // The position is read before the source is replaced, because a new source starts at zero.
        // seekTo restores it.
        long position = engine.getCurrentPosition();
        engine.setMediaSource(player.createMediaSource(mediaUrl, player.liveStream));
        engine.prepare();
        engine.seekTo(position);
    }
}
