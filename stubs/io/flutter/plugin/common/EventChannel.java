// Stand-in for the Flutter engine's EventChannel (the Flutter host is not rebuilt here): Dart
// starts and stops the stream with the "listen" and "cancel" calls; events go to Dart through the
// messenger as "event", "error" or "endOfStream" MethodCalls.
package io.flutter.plugin.common;

import java.util.Arrays;

public final class EventChannel {
    public interface EventSink {
        void success(Object event);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void endOfStream();
    }

    public interface StreamHandler {
        void onListen(Object arguments, EventSink events);

        void onCancel(Object arguments);
    }

    public final BinaryMessenger messenger;
    public final String name;

    public EventChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setStreamHandler(StreamHandler handler) {
        if (handler == null) {
            messenger.setMessageHandler(name, null);
            return;
        }
        messenger.setMessageHandler(name, (message, reply) -> {
            MethodCall call = (MethodCall) message;
            MethodChannel.Result result = MethodChannel.replyingResult(reply);
            // Unlike Flutter, a second listen does not first cancel the stream already running.
            if (call.method.equals("listen")) {
                // The sink keeps sending after cancel or endOfStream, where Flutter drops such
                // events.
                handler.onListen(call.arguments, new EventSink() {
                    @Override
                    public void success(Object event) {
                        messenger.send(name, new MethodCall("event", event), null);
                    }

                    @Override
                    public void error(String errorCode, String errorMessage, Object errorDetails) {
                        messenger.send(name, new MethodCall("error", Arrays.asList(errorCode, errorMessage, errorDetails)), null);
                    }

                    @Override
                    public void endOfStream() {
                        messenger.send(name, new MethodCall("endOfStream", null), null);
                    }
                });
                result.success(null);
            } else if (call.method.equals("cancel")) {
                // Succeeds with no stream listening; Flutter replies with an error.
                handler.onCancel(call.arguments);
                result.success(null);
            } else {
                result.notImplemented();
            }
        });
    }
}
