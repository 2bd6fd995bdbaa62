/*
 * A do-nothing converter: it supports no raw type, converts every request to null, and throws
 * IllegalStateException if resolve is ever called.
 */
package unnamed;

public final class NullConverter implements TypeResolver, Converter, ValueConverter {

    @Override
    public ResolvedType resolve(Class<?> type) {
        throw new IllegalStateException("This should never be called.");
    }

    @Override
    public boolean supports(Class<?> rawType) {
        return false;
    }

    @Override
    public Object convert(ConvertRequest request) {
        return null;
    }
}
