// Stand-in for a Supplier interface of the libraries (under a made-up name).
package unnamed;

public interface ResultSupplier {
    Object apply();
}
