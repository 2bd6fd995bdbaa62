// Stand-in for media3's VideoRendererEventListener; no member is called.
package unnamed;

public interface VideoRendererEventListener {
}
