/*
 * Adds no members of its own and only extends AccountAccessorBase.
 */
package unnamed;

public interface TransitionHost extends AccountAccessorBase {
}
