// Stand-in for protobuf-javalite's composite schema factory (under a made-up name): asks its
// factories in order.
package unnamed;

public final class ProtoRegistry {
    public ProtoFactoryBase[] factories;
}
