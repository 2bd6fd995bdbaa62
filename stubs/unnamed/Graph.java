// Stand-in for a Dagger component (under a made-up name) of a library service that is not rebuilt:
// holds the providers that CacheSize.buildGraph wires.
package unnamed;

public final class Graph {
    public Provider moduleProvider;
    public AppContext appContext;
    public Provider chainProvider;
    public GraphFactory factory;
    public Provider downloadProvider;
    public Provider rootProvider;
}
