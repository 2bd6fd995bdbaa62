// Stand-in for the Flutter engine's MethodChannel (the Flutter host is not rebuilt here): calls
// travel through the BinaryMessenger as MethodCall objects, replies as MethodChannel.Reply.
package io.flutter.plugin.common;

public class MethodChannel {
    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }

    public interface Result {
        void success(Object result);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void notImplemented();
    }

    /** What a reply carries back: a value, an error, or "not implemented". */
    public static final class Reply {
        public final String kind;
        public final Object value;
        public final String errorCode;
        public final String errorMessage;

        public Reply(String kind, Object value, String errorCode, String errorMessage) {
            this.kind = kind;
            this.value = value;
            this.errorCode = errorCode;
            this.errorMessage = errorMessage;
        }

        @Override
        public String toString() {
            if (kind.equals("success")) return "success " + value;
            if (kind.equals("error")) return "error " + errorCode + ": " + errorMessage + (value == null ? "" : " " + value);
            return kind;
        }
    }

    public final BinaryMessenger messenger;
    public final String name;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setMethodCallHandler(MethodCallHandler handler) {
        if (handler == null) {
            messenger.setMessageHandler(name, null);
            return;
        }
        messenger.setMessageHandler(name, (message, reply) -> {
            try {
                handler.onMethodCall((MethodCall) message, replyingResult(reply));
            } catch (RuntimeException e) {
                // Flutter also logs the exception and sends its stack trace with the error reply;
                // this stub does neither.
                reply.reply(new Reply("error", null, "error", e.getMessage()));
            }
        });
    }

    public void invokeMethod(String method, Object arguments) {
        invokeMethod(method, arguments, null);
    }

    public void invokeMethod(String method, Object arguments, Result callback) {
        messenger.send(name, new MethodCall(method, arguments), callback == null ? null : reply -> {
            Reply r = (Reply) reply;
            if (r == null || r.kind.equals("notImplemented")) {
                callback.notImplemented();
            } else if (r.kind.equals("error")) {
                callback.error(r.errorCode, r.errorMessage, r.value);
            } else {
                callback.success(r.value);
            }
        });
    }

    static Result replyingResult(BinaryMessenger.BinaryReply reply) {
        return new Result() {
            @Override
            public void success(Object result) {
                reply.reply(new Reply("success", result, null, null));
            }

            @Override
            public void error(String errorCode, String errorMessage, Object errorDetails) {
                reply.reply(new Reply("error", errorDetails, errorCode, errorMessage));
            }

            @Override
            public void notImplemented() {
                reply.reply(new Reply("notImplemented", null, null, null));
            }
        };
    }
}
