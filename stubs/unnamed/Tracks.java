// Stand-in for media3's Tracks (under a made-up name): the track groups of the current media.
package unnamed;

public final class Tracks {
}
