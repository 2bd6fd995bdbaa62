// Stand-in for sqflite's BatchOperation result holder (under a made-up name): keeps the result or
// the error of one batch operation.
package unnamed;

public final class PendingCallResponse implements CallResponse {
    public Object result;
    public String code;
    public String message;
    public Object data;

    @Override
    public void success(Object result) {
        this.result = result;
    }

    @Override
    public void error(String code, String message, Object data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }
}
