// Stand-in for sqflite's BaseOperation (under a made-up name): an operation read from a method
// call, answered through its response.
package unnamed;

public abstract class BaseOperation {
    public final int kind;

    public BaseOperation(int kind) {
        this.kind = kind;
    }

    public abstract Object getArgument(String key);

    public abstract String getMethod();

    public abstract boolean isLegacy();

    public abstract CallResponse getResponse();

    public abstract boolean hasTransactionId();
}
