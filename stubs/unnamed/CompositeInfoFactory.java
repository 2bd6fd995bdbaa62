// Stand-in for protobuf's CompositeMessageInfoFactory (under a made-up name): the factories asked
// in turn.
package unnamed;

public final class CompositeInfoFactory {
    public final TypeResolver[] factories;

    public CompositeInfoFactory(TypeResolver[] factories) {
        this.factories = factories;
    }
}
