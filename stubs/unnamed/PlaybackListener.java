// Stand-in for a media player's listener (under a made-up name).
package unnamed;

public interface PlaybackListener {
}
