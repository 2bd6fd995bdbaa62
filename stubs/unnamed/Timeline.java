// Stand-in for media3's Timeline (under a made-up name): the structure of the media; the engine that
// fills it is not rebuilt.
package unnamed;

public class Timeline {
}
