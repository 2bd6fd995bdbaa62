// Stand-in for media3's VideoRendererEventListener (under a made-up name); no member is called.
package unnamed;

public interface SA {
}
