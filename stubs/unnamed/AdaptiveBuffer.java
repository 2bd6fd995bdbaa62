// Stand-in for the app's load control over media3's DefaultLoadControl (under a made-up name): the policy and the ms of buffer to resume after a rebuffer.
package unnamed;

public final class AdaptiveBuffer {
    public final BufferPolicy policy;
    public volatile int level;

    public AdaptiveBuffer(BufferPolicy policy) {
        this.policy = policy;
    }
}
