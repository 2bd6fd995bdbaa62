// Stand-in for media3's DefaultRenderersFactory (under a made-up name): the settings the app gives
// it, and the renderers it builds for the engine (none of its own: the engine decodes nothing).
package unnamed;

import android.content.Context;
import android.os.Handler;

import java.util.ArrayList;

public class BaseRenderersFactory {
    public final Context context;
    public int extensionRendererMode;
    public boolean decoderFallback;
    public DecoderSelector codecSelector;
    public final DefaultMediaCodecAdapterFactory codecAdapterFactory = new DefaultMediaCodecAdapterFactory();

    public BaseRenderersFactory(Context context) {
        this.context = context;
    }

    public final ArrayList<Object> createRenderers(Handler eventHandler, VideoRendererEventListener videoListener) {
        ArrayList<Object> out = new ArrayList<>();
        // Builds only video renderers; media3 also builds audio, text and metadata renderers.
        buildVideoRenderers(context, extensionRendererMode, codecSelector, decoderFallback, eventHandler, videoListener, out);
        return out;
    }

    protected void buildVideoRenderers(Context context, int extensionRendererMode, DecoderSelector codecSelector, boolean enableDecoderFallback, Handler eventHandler, VideoRendererEventListener eventListener, ArrayList<Object> out) {
    }
}
