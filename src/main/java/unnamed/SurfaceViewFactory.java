/*
 * Builds a VideoPlayerHolder for each platform view Flutter requests, looking its player up in the
 * given players map by the integer "id" in the creation arguments; non-map arguments, a
 * non-integer id or an unknown id give a holder with no player.
 */
package unnamed;

import android.content.Context;

import io.flutter.plugin.platform.PlatformView;
import io.flutter.plugin.platform.PlatformViewFactory;

import java.util.Map;

/** Makes the surface views of "rentara/flutter_exo_surface_view" for the player named by "id". */
public final class SurfaceViewFactory extends PlatformViewFactory {
    public final Map<Integer, TextureVideoPlayer> players;

    public SurfaceViewFactory(Map<Integer, TextureVideoPlayer> players) {
        this.players = players;
    }

    @Override
    public PlatformView create(Context context, int viewId, Object args) {
        Object id = args instanceof Map ? ((Map<?, ?>) args).get("id") : null;
        return new VideoPlayerHolder(context, id instanceof Integer ? players.get(id) : null);
    }
}
