// Stand-in for Guava's AbstractFuture.Waiter (under a made-up name), named only in abstract signatures.
package unnamed;

public final class ItemHolder {
}
