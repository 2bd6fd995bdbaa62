package unnamed;

import android.content.Context;

/**
 * The app's renderers factory (ArgMapper kind 12 builds it for each player): audio passthrough or
 * a stereo downmix, and the live and mute state it hands to its video renderer.
 */
public final class TunedRenderersFactory extends BaseRenderersFactory {
    public boolean passthrough;
    public boolean stereoDownmix;
    public boolean liveMode;
    public boolean muted;
    public ManagedRenderer renderer;

    public TunedRenderersFactory(Context context) {
        super(context);
    }
}
