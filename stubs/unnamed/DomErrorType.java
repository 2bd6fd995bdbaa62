// Stand-in for androidx.credentials' DomError subclasses (under a made-up name): the error's type
// string, given whole or by its place in the list of DOM error types.
package unnamed;

public final class DomErrorType {
    private static final String[] NAMES = {"ABORT", "CONSTRAINT", "DATA_CLONE", "DATA", "ENCODING",
            "HIERARCHY_REQUEST", "IN_USE_ATTRIBUTE", "INVALID_CHARACTER", "INVALID_MODIFICATION",
            "INVALID_NODE_TYPE", "INVALID_STATE", "NAMESPACE", "NETWORK", "NO_MODIFICATION_ALLOWED",
            "NOT_ALLOWED", "NOT_FOUND", "NOT_READABLE", "NOT_SUPPORTED", "OPERATION", "OPT_OUT",
            "QUOTA_EXCEEDED", "READ_ONLY", "SECURITY", "SYNTAX", "TIMEOUT", "TRANSACTION_INACTIVE",
            "UNKNOWN", "VERSION", "WRONG_DOCUMENT"};

    public final String type;

    public DomErrorType(int kind) {
        this("androidx.credentials.TYPE_" + NAMES[kind] + "_ERROR");
    }

    public DomErrorType(String type) {
        this.type = type;
    }
}
