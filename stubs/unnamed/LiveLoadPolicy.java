// Stand-in for media3's LoadErrorHandlingPolicy for live streams (under a made-up name): retries a load without limit.
package unnamed;

public final class LiveLoadPolicy {
    public int getMinimumLoadableRetryCount(int dataType) {
        return Integer.MAX_VALUE;
    }
}
