// Stand-in for the Flutter engine's messenger (the Flutter host is not rebuilt here). Messages are
// Java objects instead of encoded bytes: a MethodCall, an event envelope or a plain message.
package io.flutter.plugin.common;

public interface BinaryMessenger {
    /** The app's side of a channel: takes what Dart sends on it and may reply. */
    interface BinaryMessageHandler {
        void onMessage(Object message, BinaryReply reply);
    }

    interface BinaryReply {
        void reply(Object reply);
    }

    void setMessageHandler(String channel, BinaryMessageHandler handler);

    /** Sends a message from the app to Dart; reply, if given, gets Dart's answer. */
    void send(String channel, Object message, BinaryReply reply);
}
