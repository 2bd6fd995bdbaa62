package unnamed;

import io.flutter.plugin.common.EventChannel;

/** Sends one player event to Dart on the main thread (kind 12). */
public final class TextureCommand implements Runnable {
    public final EventChannel.EventSink sink;
    public final int kind;
    public final Object event;

    public TextureCommand(EventChannel.EventSink sink, int kind, Object event) {
        this.sink = sink;
        this.kind = kind;
        this.event = event;
    }

    @Override
    public void run() {
        sink.success(event);
    }
}
