/*
 * Tests the result objects that sit between Flutter MethodChannel calls and plugin code.
 * MethodCallResult stores one response and turns it into result or error event maps, unless it is
 * built as legacy. DartBackgroundResult marks the background executor finished on every callback
 * and registers errors with ExceptionFactory. NotificationResultHandler turns a completion flag or
 * exception into Result calls. ByteArrayMediaDataSource cuts reads at the end of its array.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.carda.awesome_notifications.core.exceptions.AwesomeNotificationsException;
import me.carda.awesome_notifications.core.exceptions.ExceptionFactory;
import me.carda.awesome_notifications_fcm.FcmDartBackgroundExecutor;

import org.junit.Test;

public class PluginResultsTest {
    /**
     * Records each callback as a string in call order, so one comparison checks both content and
     * sequence.
     */
    static final class RecordingResult implements MethodChannel.Result {
        final List<Object> calls = new ArrayList<>();

        public void success(Object result) { calls.add("success " + result); }
        public void error(String code, String message, Object details) { calls.add("error " + code + " " + message + " " + details); }
        public void notImplemented() { calls.add("notImplemented"); }
    }

    @Test
    public void batchOperationReportsResultOrErrorOnlyWhenNotLegacy() {
        Map<String, Object> call = new HashMap<>();
        call.put("method", "execute");
        call.put("transactionId", 3);
        // false means not legacy; this flag decides whether the append methods add anything to the
        // event list.
        MethodCallResult op = new MethodCallResult(call, false);
        assertEquals("execute", op.getMethod());
        assertTrue(op.hasTransactionId());
        op.getResponse().success(5L);
        ArrayList<Object> events = new ArrayList<>();
        op.appendResultEvent(events);
        // The error's details end up under "data" in the error map, next to "code" and "message".
        op.getResponse().error("sqlite_error", "no such table", "SELECT 1");
        op.appendErrorEvent(events);
        assertEquals(2, events.size());
        assertEquals(5L, ((Map<?, ?>) events.get(0)).get("result"));
        Map<?, ?> error = (Map<?, ?>) ((Map<?, ?>) events.get(1)).get("error");
        assertEquals("sqlite_error", error.get("code"));
        assertEquals("no such table", error.get("message"));
        assertEquals("SELECT 1", error.get("data"));

        // The same call built as legacy: both append methods must leave the list untouched.
        MethodCallResult legacy = new MethodCallResult(call, true);
        ArrayList<Object> none = new ArrayList<>();
        legacy.appendResultEvent(none);
        legacy.appendErrorEvent(none);
        assertTrue(none.isEmpty());
    }

    @Test
    public void dartBackgroundResultAlwaysFinishesAndRegistersErrors() {
        FcmDartBackgroundExecutor executor = new FcmDartBackgroundExecutor();
        DartBackgroundResult result = new DartBackgroundResult(executor);
        result.success(null);
        result.notImplemented();
        result.error("timeout", "no reply", "isolate");
        // Each of the three callbacks counts once, so success, notImplemented and error all finish
        // the executor.
        assertEquals(3, executor.finished.get());
        AwesomeNotificationsException registered = ExceptionFactory.getInstance().lastRegistered;
        assertEquals("BACKGROUND_EXECUTION_EXCEPTION", registered.getCode());
        // The detailed code appends the error code to "unexpectedError.background.", and the
        // message joins message and details with ": ".
        assertEquals("unexpectedError.background.timeout", registered.getDetailedCode());
        assertEquals("no reply: isolate", registered.getMessage());
    }

    @Test
    public void notificationCompletionMapsExceptionToError() {
        RecordingResult result = new RecordingResult();
        NotificationResultHandler handler = new NotificationResultHandler(result);
        handler.handle(true, null);
        // The exception's code, message and detailed code become the error's code, message and
        // details.
        handler.handle(false, new AwesomeNotificationsException("INVALID_ARGUMENTS", "bad id", "arguments.invalid.id", null));
        assertEquals("[success true, error INVALID_ARGUMENTS bad id arguments.invalid.id]", result.calls.toString());
    }

    @Test
    public void byteArraySourceCutsReadsAtTheEnd() {
        ByteArrayMediaDataSource source = new ByteArrayMediaDataSource(new byte[] {0, 1, 2, 3, 4, 5, 6, 7, 8, 9});
        byte[] buffer = new byte[6];
        // From position 8, five bytes are asked for but only 2 remain. Bytes 8 and 9 land at
        // buffer[1] and buffer[2], and 2 is returned.
        assertEquals(2, source.readAt(8, buffer, 1, 5));
        assertArrayEquals(new byte[] {0, 8, 9, 0, 0, 0}, buffer);
        // A position equal to the size gives -1 rather than 0.
        assertEquals(-1, source.readAt(10, buffer, 0, 1));
        assertEquals(10, source.getSize());
    }
}
