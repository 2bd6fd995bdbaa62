// Stand-in for Guava's CharMatcher (under a made-up name): a predicate on chars.
package unnamed;

public abstract class CharFilter {
    public abstract boolean matches(char c);

    public boolean apply(Object input) {
        return matches((Character) input);
    }

    public CharFilter negate() {
        return new NegatedCharFilter(this);
    }
}
