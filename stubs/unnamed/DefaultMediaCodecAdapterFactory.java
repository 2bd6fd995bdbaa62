// Stand-in for media3's default MediaCodecAdapter.Factory; the engine makes
// no codecs, so it only travels to the renderer.
package unnamed;

public final class DefaultMediaCodecAdapterFactory {
}
