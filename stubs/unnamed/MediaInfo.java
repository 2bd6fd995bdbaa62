// Stand-in for media3's MediaMetadata (under a made-up name); the code only hands it on.
package unnamed;

public class MediaInfo {
}
