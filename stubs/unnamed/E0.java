// Stand-in for media3's MediaCodecVideoRenderer.CodecMaxValues (under a made-up name); it only
// travels to the MediaFormat builder.
package unnamed;

public final class E0 {
}
