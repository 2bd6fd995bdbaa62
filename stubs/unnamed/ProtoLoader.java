// Stand-in for protobuf-javalite's schema factories (under a made-up name): SHARED stands for the
// generated-message one and kind 1 for the empty fallback.
package unnamed;

public final class ProtoLoader implements ProtoFactoryBase {
    public static final ProtoLoader SHARED = new ProtoLoader(0);

    public final int kind;

    public ProtoLoader(int kind) {
        this.kind = kind;
    }
}
