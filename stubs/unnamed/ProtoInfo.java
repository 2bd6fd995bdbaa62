// Stand-in for protobuf-javalite's MessageInfoFactory (under a made-up name).
package unnamed;

public interface ProtoInfo {
}
