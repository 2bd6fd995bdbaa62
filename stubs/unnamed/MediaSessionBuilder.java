// Stand-in for media3's MediaSession.Builder (under a made-up name); the system media session is not rebuilt here.
package unnamed;

import android.content.Context;

public final class MediaSessionBuilder {
    public final Context context;
    public final ExoPlayerEngine player;
    public String id = "";

    public MediaSessionBuilder(Context context, ExoPlayerEngine player) {
        this.context = context;
        this.player = player;
    }

    public MediaSessionHandle build() {
        return new MediaSessionHandle(id, player);
    }
}
