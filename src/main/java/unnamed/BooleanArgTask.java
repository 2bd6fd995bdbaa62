package unnamed;

/** Kind 1: preview mode; the picture is then fitted whatever the resize mode. */
public final class BooleanArgTask implements Runnable {
    public final int kind;
    public final TextureVideoPlayer player;
    public final boolean value;

    public BooleanArgTask(int kind, TextureVideoPlayer player, boolean value) {
        this.kind = kind;
        this.player = player;
        this.value = value;
    }

    @Override
    public void run() {
        // The preview flag lives in ready. relayout makes it take effect straight away.
        player.ready = value;
        IntArgTask.relayout(player);
    }
}
