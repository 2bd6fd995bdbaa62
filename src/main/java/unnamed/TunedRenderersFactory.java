package unnamed;

import android.content.Context;
import android.os.Handler;

import java.util.ArrayList;

/**
 * The app's renderers factory (ArgMapper kind 12 builds it for each player): audio passthrough or
 * a stereo downmix, and the tuned video renderer it builds, with the live and mute state it hands
 * to it.
 */
public final class TunedRenderersFactory extends BaseRenderersFactory {
    /**
     * liveMode and muted are copied into the renderer when it is built, so setting them afterwards
     * does not reach a renderer that already exists.
     */
    public boolean passthrough;
    public boolean stereoDownmix;
    public boolean liveMode;
    public boolean muted;
    public FrameDroppingVideoRenderer renderer;

    public TunedRenderersFactory(Context context) {
        super(context);
    }

    @Override
    protected void buildVideoRenderers(Context context, int extensionRendererMode, DecoderSelector codecSelector, boolean enableDecoderFallback, Handler eventHandler, VideoRendererEventListener eventListener, ArrayList<Object> out) {
        FrameDroppingVideoRenderer video = new FrameDroppingVideoRenderer(context, codecAdapterFactory, codecSelector, enableDecoderFallback, eventHandler, eventListener);
        video.liveMode = liveMode;
        video.muted = muted;
        // Only the most recently built video renderer is kept.
        renderer = video;
        out.add(video);
    }
}
