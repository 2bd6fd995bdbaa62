// Stand-in for protobuf's CompositeMessageInfoFactory (under a made-up name): asks each factory in
// turn and answers with the first that resolves the type.
package unnamed;

public final class CompositeInfoFactory implements TypeResolver {
    public final TypeResolver[] factories;

    public CompositeInfoFactory(TypeResolver[] factories) {
        this.factories = factories;
    }

    @Override
    public ResolvedType resolve(Class<?> type) {
        for (TypeResolver factory : factories) {
            try {
                // A thrown factory is skipped; protobuf checks isSupported instead.
                return factory.resolve(type);
            } catch (RuntimeException e) {
                // not supported by this factory
            }
        }
        throw new UnsupportedOperationException("No factory is available for message type: " + type.getName());
    }
}
