// Stand-in for protobuf-javalite's CompositeMessageInfoFactory (under a made-up name): asks its
// factories in order.
package unnamed;

public final class ProtoInfoSet implements ProtoInfo {
    public final ProtoInfo[] factories;

    public ProtoInfoSet(ProtoInfo[] factories) {
        this.factories = factories;
    }
}
