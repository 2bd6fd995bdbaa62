// Stand-in for protobuf-javalite's schema factory type (under a made-up name).
package unnamed;

public interface ProtoFactoryBase {
}
