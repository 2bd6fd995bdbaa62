// Stand-in for media3 lambda classes (under a made-up name) that an audio event dispatcher posts:
// kind 3 and 4 report an audio track initialised and released, kind 5 position advancing and
// kind 6 an underrun.
package unnamed;

public final class EventTask implements Runnable {
    public final ProcessHolder holder;
    public final int kind;
    public final Empty config;
    public final int count;
    public final long first;
    public final long second;

    public EventTask(ProcessHolder holder, Empty config, int kind) {
        this(holder, kind, config, 0, 0, 0);
    }

    public EventTask(ProcessHolder holder, long timeMs) {
        this(holder, 5, null, 0, timeMs, 0);
    }

    public EventTask(ProcessHolder holder, int count, long first, long second) {
        this(holder, 6, null, count, first, second);
    }

    private EventTask(ProcessHolder holder, int kind, Empty config, int count, long first, long second) {
        this.holder = holder;
        this.kind = kind;
        this.config = config;
        this.count = count;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        ProcessHolder.Listener listener = holder.listener;
        switch (kind) {
            case 3:
                listener.onAudioTrackInitialized(config);
                return;
            case 4:
                listener.onAudioTrackReleased(config);
                return;
            case 5:
                listener.onAudioPositionAdvancing(first);
                return;
            default:
                listener.onAudioUnderrun(count, first, second);
        }
    }
}
