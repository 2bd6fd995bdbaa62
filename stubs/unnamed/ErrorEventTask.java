// Stand-in for a media3 lambda class (under a made-up name): kind 1 reports an audio sink error to
// an audio event dispatcher's listener.
package unnamed;

public final class ErrorEventTask implements Runnable {
    public final ProcessHolder holder;
    public final Exception error;
    public final int kind;

    public ErrorEventTask(ProcessHolder holder, Exception error, int kind) {
        this.holder = holder;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public void run() {
        holder.listener.onAudioSinkError(error);
    }
}
