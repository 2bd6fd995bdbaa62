// Stand-in for media3's Renderer.WakeupListener (under a made-up name).
package unnamed;

public interface WakeupListener {
}
