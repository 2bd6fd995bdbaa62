// Stand-in for protobuf's Protobuf runtime singleton (under a made-up name).
package unnamed;

public final class ProtoRuntime {
    public static final ProtoRuntime INSTANCE = new ProtoRuntime();
}
