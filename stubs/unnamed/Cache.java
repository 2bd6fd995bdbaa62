// Stand-in for a cache settings class (library internals under a made-up name).
package unnamed;

public class Cache {
}
