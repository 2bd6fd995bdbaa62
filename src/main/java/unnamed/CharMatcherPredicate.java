/*
 * Casts object input to Character before matching; negation wraps this filter in another.
 */
package unnamed;

public abstract class CharMatcherPredicate extends CharFilter {
  @Override
  public final boolean apply(Object input) {
    return matches((Character) input);
  }

  @Override
  public CharFilter negate() {
    return new NegatedCharFilter(this);
  }
}
