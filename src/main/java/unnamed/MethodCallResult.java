/*
 * Represents one incoming method call held as an argument map: its "method" entry names the call,
 * and other entries are read by key. A PendingCallResponse collects the outcome. The two append
 * methods turn that outcome into event maps added to a caller's list, unless the call is legacy.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class MethodCallResult extends BaseOperation {
    public final PendingCallResponse response = new PendingCallResponse();
    public final Map callArguments;
    public final boolean legacy;

    public MethodCallResult(Map callArguments, boolean legacy) {
        super(2);
        this.callArguments = callArguments;
        this.legacy = legacy;
    }

    @Override
    public final Object getArgument(String key) {
        return this.callArguments.get(key);
    }

    @Override
    public final String getMethod() {
        return (String) this.callArguments.get("method");
    }

    @Override
    public final boolean isLegacy() {
        return this.legacy;
    }

    @Override
    public final CallResponse getResponse() {
        return this.response;
    }

    @Override
    public final boolean hasTransactionId() {
        // Only the presence of the key is checked, so a mapping to null still counts as having an
        // id.
        return this.callArguments.containsKey("transactionId");
    }

    public final void appendErrorEvent(ArrayList listEvents) {
        // Legacy calls add nothing. Otherwise one map of the form {"error": {"code", "message",
        // "data"}} is added, built from whatever the response holds at the moment of the call.
        if (!this.legacy) {
            HashMap error = new HashMap<>();
            HashMap errorDetails = new HashMap<>();
            PendingCallResponse response = this.response;
            // code and message are cast to String, so a non-string value in either field throws
            // ClassCastException.
            errorDetails.put("code", (String) response.code);
            errorDetails.put("message", (String) response.message);
            errorDetails.put("data", response.data);
            error.put("error", errorDetails);
            listEvents.add(error);
        }
    }

    public final void appendResultEvent(ArrayList listEvents) {
        if (!this.legacy) {
            // For a non-legacy call this adds {"result": value}; a null result is stored as a null
            // value under "result".
            HashMap result = new HashMap<>();
            result.put("result", this.response.result);
            listEvents.add(result);
        }
    }
}
