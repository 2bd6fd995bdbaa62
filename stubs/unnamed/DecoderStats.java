// Stand-in for media3's DecoderCounters (under a made-up name).
package unnamed;

public final class DecoderStats {
    public int renderedFrames;
    public int droppedFrames;
    public int skippedFrames;
}
