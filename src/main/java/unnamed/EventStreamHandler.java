package unnamed;

import io.flutter.plugin.common.EventChannel;

/** Attaches Dart's listener of rentara/flutter_exo_events/<id> to its player. */
public final class EventStreamHandler implements EventChannel.StreamHandler {
    public final TextureVideoPlayer player;

    public EventStreamHandler(TextureVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onListen(Object arguments, EventChannel.EventSink events) {
        // A later listen replaces the earlier sink. onCancel sets it to null, which senders must
        // check.
        player.eventSink = events;
    }

    @Override
    public void onCancel(Object arguments) {
        player.eventSink = null;
    }
}
