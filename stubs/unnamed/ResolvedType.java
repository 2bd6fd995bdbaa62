// Stand-in for protobuf's MessageInfo (under a made-up name); the code reads none of its members.
package unnamed;

public interface ResolvedType {
}
