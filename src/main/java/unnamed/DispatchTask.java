/*
 * Runs one action against its TextureVideoPlayer, picked by kind, and returns either the value it
 * read or Unit.INSTANCE.
 */
package unnamed;

public final class DispatchTask implements Factory {

    public final int kind;
    public final TextureVideoPlayer owner;

    public DispatchTask(TextureVideoPlayer textureVideoPlayer, int i) {
        this.kind = i;
        this.owner = textureVideoPlayer;
    }

    @Override
    public Object run() {
        switch (this.kind) {
            // Kinds 0 and 1 read state without side effects; kinds 2 to 6 all prepare the current
            // item.
            case 0:
                return this.owner.lastSeekTime.get();
            case 1:
                return this.owner.muted;
            case 2:
                this.owner.prepareCurrent();
                return Unit.INSTANCE;
            case 3:
                this.owner.prepareCurrent();
                return Unit.INSTANCE;
            case 4:
                this.owner.prepareCurrent();
                return Unit.INSTANCE;
            case 5:
            case 6:
                this.owner.prepareCurrent();
                return Unit.INSTANCE;
            default:
                // Any kind outside 0 to 6 stops the engine, then resets it with true. Each step is
                // skipped when owner.player is null at that moment.
                TextureVideoPlayer owner = this.owner;
                try {
                    ExoPlayerEngine exoPlayerEngine = owner.player;
                    if (exoPlayerEngine != null) {
                        exoPlayerEngine.stop();
                    }
                    ExoPlayerEngine exoPlayerEngine2 = owner.player;
                    if (exoPlayerEngine2 != null) {
                        exoPlayerEngine2.reset(true);
                    }
                } catch (Throwable th) {
                    owner.prepareCurrent();
                }
                return Unit.INSTANCE;
        }
    }
}
