// Stand-in for media3's audio session tracking on API 35+ (under a made-up name): keeps the latest
// audio session id.
package unnamed;

public final class AudioSessionTracker {
    public int audioSessionId;

    public void update(int audioSessionId) {
        this.audioSessionId = audioSessionId;
    }
}
