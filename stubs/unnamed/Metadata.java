// Stand-in for media3's MediaMetadata (under a made-up name).
package unnamed;

public final class Metadata {
    public static final Metadata EMPTY = new Metadata();
}
