// Stand-in for freeRASP's pigeon reply handler (under a made-up name): a list reply of three items
// is an error, any other reply a success; a null reply means the channel was not reached.
package unnamed;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.List;

public final class ReplyForwarder implements BasicMessageChannel.Reply<Object> {
    public final kotlin.jvm.functions.Function1<Object, kotlin.Unit> callback;
    public final String channelName;

    public ReplyForwarder(kotlin.jvm.functions.Function1<Object, kotlin.Unit> callback, String channelName) {
        this.callback = callback;
        this.channelName = channelName;
    }

    @Override
    public void reply(Object reply) {
        if (!(reply instanceof List)) {
            // Pigeon gives FlutterError here; this stub gives IllegalStateException, dropping the
            // details.
            callback.invoke(kotlin.ResultKt.createFailure(new IllegalStateException(
                    "Unable to establish connection on channel: '" + channelName + "'.")));
        } else if (((List<?>) reply).size() > 1) {
            List<?> error = (List<?>) reply;
            callback.invoke(kotlin.ResultKt.createFailure(new IllegalStateException(
                    error.get(0) + ": " + error.get(1))));
        } else {
            callback.invoke(kotlin.Unit.INSTANCE);
        }
    }
}
