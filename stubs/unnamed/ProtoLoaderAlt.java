// Stand-in for protobuf-javalite's message info factories (under a made-up name): SHARED stands for
// the generated-message factory and kind 1 for the empty fallback.
package unnamed;

public final class ProtoLoaderAlt implements ProtoInfo {
    public static final ProtoLoaderAlt SHARED = new ProtoLoaderAlt(0);

    public final int kind;

    public ProtoLoaderAlt(int kind) {
        this.kind = kind;
    }
}
