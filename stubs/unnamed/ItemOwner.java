// Stand-in for Guava's AbstractFuture (under a made-up name), named only in abstract signatures.
package unnamed;

public abstract class ItemOwner {
}
