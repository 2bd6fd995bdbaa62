// Stand-in for sqflite's OperationResult (under a made-up name).
package unnamed;

public interface CallResponse {
    void success(Object result);

    void error(String code, String message, Object data);
}
