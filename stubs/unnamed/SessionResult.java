// Stand-in for media3 session's SessionResult (under a made-up name): a result code.
package unnamed;

public final class SessionResult {
    public final int resultCode;

    public SessionResult(int resultCode) {
        this.resultCode = resultCode;
    }
}
