// Stand-in for media3's ExoPlayer.Builder (under a made-up name).
package unnamed;

import android.content.Context;

/**
 * Fields only; media3's ExoPlayer.Builder also has setters and a build method that makes a player.
 */
public final class PlayerBuilder {
    public final Context context;
    public final BaseRenderersFactory renderersFactory;
    public boolean built;
    public FixedSupplier trackSelectorSupplier;
    public FixedSupplier loadControlSupplier;
    public FixedSupplier mediaSourceFactorySupplier;
    public AudioAttributeSet audioAttributes;
    public boolean handleAudioFocus;
    public boolean handleAudioBecomingNoisy;

    public PlayerBuilder(Context context, BaseRenderersFactory renderersFactory) {
        this.context = context;
        this.renderersFactory = renderersFactory;
    }
}
