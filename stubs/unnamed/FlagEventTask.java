// Stand-in for a media3 lambda class (under a made-up name): kind 0 reports to an audio event
// dispatcher's listener that skipping silence was turned on or off.
package unnamed;

public final class FlagEventTask implements Runnable {
    public final int kind;
    public final ProcessHolder holder;
    public final boolean flag;

    public FlagEventTask(int kind, ProcessHolder holder, boolean flag) {
        this.kind = kind;
        this.holder = holder;
        this.flag = flag;
    }

    @Override
    public void run() {
        holder.listener.onSkipSilenceEnabledChanged(flag);
    }
}
