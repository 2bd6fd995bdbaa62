/*
 * Single-method factory that builds a result object from an item source, an item context and an
 * int.
 */
package unnamed;

public interface ResultFactory2 {
    Object create(ItemSource source, ItemContext context, int i);
}
