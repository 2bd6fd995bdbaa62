// Stand-in for media3's VideoGraph (under a made-up name): the video processing graph, not rebuilt.
package unnamed;

public interface ProcessingGraph {
}
