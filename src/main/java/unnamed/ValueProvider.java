/*
 * Single-method supplier that returns an untyped value on each call to getValue.
 */
package unnamed;

public interface ValueProvider {
    Object getValue();
}
