/*
 * Answers every set query from the one stored element: membership is an equals check, and
 * iteration, the list view and the array copy each yield only that element.
 */
package unnamed;

import java.util.Objects;

/** Implementation of {@link ReadOnlySet} with exactly one element. */
public final class SingletonImmutableSet extends ReadOnlySet {
  public final transient Object element;

  public SingletonImmutableSet(Object element) {
    // Rejecting null here lets contains, hashCode and toString use the element without null
    // checks.
    this.element = Objects.requireNonNull(element);
  }

  @Override
  public final boolean contains(Object target) {
    return element.equals(target);
  }

  @Override
  public final int size() {
    return 1;
  }

  @Override
  public final ReadOnlyIterator iterator() {
    return new SingleItemIterator(element);
  }

  @Override
  public final ImmutableList asList() {
    return ImmutableList.of(element);
  }

  @Override
  public final String toString() {
    return '[' + element.toString() + ']';
  }

  @Override
  public final int hashCode() {
    // Matches the set rule that a set's hash is the sum of its elements' hashes.
    return element.hashCode();
  }

  @Override
  public final int copyIntoArray(int offset, Object[] dst) {
    dst[offset] = element;
    return offset + 1;
  }

  @Override
  public final boolean isPartialView() {
    return false;
  }
}
