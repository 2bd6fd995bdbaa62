// Stand-in for a provider of the Hasher (under a made-up name).
package unnamed;

public interface HasherSupplier {
    Hasher get();
}
