// Stand-in for media3's default MediaCodecAdapter.Factory (under a made-up name); the engine makes
// no codecs, so it only travels to the renderer.
package unnamed;

public final class JW {
}
