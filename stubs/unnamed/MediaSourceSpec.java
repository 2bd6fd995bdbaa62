// Stand-in for a media player's data source (under a made-up name).
package unnamed;

public interface MediaSourceSpec {
}
