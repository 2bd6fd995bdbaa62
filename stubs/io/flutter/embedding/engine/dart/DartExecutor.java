// Stand-in for the Flutter engine's Dart executor and messenger (the Flutter host is not rebuilt
// here). It stands in for the Dart side: deliver() hands a message to the handler set for its
// channel and returns the reply; everything the app sends to Dart is kept in sent, and a reply
// that Dart should give to an app's call can be set with answer(). The entrypoint that the app
// ran is kept in entrypoint.
package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.BinaryMessenger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class DartExecutor implements BinaryMessenger {
    public final Map<String, BinaryMessageHandler> handlers = new HashMap<>();
    /** What the app sent to Dart, one "channel message" line each. */
    public final List<String> sent = new ArrayList<>();
    /** Dart's answers to the app's calls, by channel. */
    public final Map<String, Object> answers = new HashMap<>();
    /** The Dart entrypoint that the app ran, or null while no Dart runs. */
    public volatile DartEntrypoint entrypoint;

    /** A Dart function to run; the default is the app's main. */
    public static final class DartEntrypoint {
        public final String dartEntrypointFunctionName;

        private DartEntrypoint(String dartEntrypointFunctionName) {
            this.dartEntrypointFunctionName = dartEntrypointFunctionName;
        }

        public static DartEntrypoint createDefault() {
            return new DartEntrypoint("main");
        }
    }

    public void executeDartEntrypoint(DartEntrypoint entrypoint) {
        this.entrypoint = entrypoint;
    }

    public BinaryMessenger getBinaryMessenger() {
        return this;
    }

    @Override
    public synchronized void setMessageHandler(String channel, BinaryMessageHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    @Override
    public void send(String channel, Object message, BinaryReply reply) {
        Object answer;
        synchronized (this) {
            sent.add(channel + " " + message);
            answer = answers.get(channel);
        }
        if (reply != null) {
            reply.reply(answer);
        }
    }

    public synchronized void answer(String channel, Object reply) {
        answers.put(channel, reply);
    }

    /**
     * Dart sends message on channel; the result is the app's reply, or null when no handler is set
     * or the handler has not replied.
     */
    public Object deliver(String channel, Object message) {
        BinaryMessageHandler handler;
        synchronized (this) {
            handler = handlers.get(channel);
        }
        if (handler == null) {
            return null;
        }
        Object[] reply = new Object[1];
        handler.onMessage(message, r -> reply[0] = r);
        return reply[0];
    }

    /** Takes what the app sent to Dart since the last call. */
    public synchronized List<String> drainSent() {
        List<String> out = new ArrayList<>(sent);
        sent.clear();
        return out;
    }
}
