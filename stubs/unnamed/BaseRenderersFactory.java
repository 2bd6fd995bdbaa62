// Stand-in for media3's DefaultRenderersFactory (under a made-up name): the settings the app gives it.
package unnamed;

import android.content.Context;

public class BaseRenderersFactory {
    public final Context context;
    public int extensionRendererMode;
    public boolean decoderFallback;
    public DecoderSelector codecSelector;

    public BaseRenderersFactory(Context context) {
        this.context = context;
    }
}
