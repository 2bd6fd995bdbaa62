// Stand-in for Guava's CharMatcher.Negated (under a made-up name): the inverse of another matcher.
package unnamed;

public final class NegatedCharFilter extends CharFilter {
    public final CharFilter original;

    public NegatedCharFilter(CharFilter original) {
        this.original = original;
    }

    @Override
    public boolean matches(char c) {
        return !original.matches(c);
    }

    @Override
    public CharFilter negate() {
        return original;
    }
}
