// Stand-in for Play services' sign-in AuthAccountResult (under a made-up name): a version, a
// connection result code and the resolution intent.
package unnamed;

public final class IntentResult {
    public final int version;
    public final int code;
    public final android.content.Intent intent;

    public IntentResult(int version, int code, android.content.Intent intent) {
        this.version = version;
        this.code = code;
        this.intent = intent;
    }
}
