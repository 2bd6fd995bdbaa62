// Stand-in for an injected dependency (under a made-up name); the code calls none of its members.
package unnamed;

public class PlaybackControl {
}
