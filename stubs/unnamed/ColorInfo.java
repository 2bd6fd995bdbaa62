// Stand-in for media3's ColorInfo (under a made-up name).
package unnamed;

public final class ColorInfo {
    public int colorSpace = -1;
    public int colorRange = -1;
    public int colorTransfer = -1;
    public byte[] hdrStaticInfo;
    public int lumaBitdepth = -1;
}
