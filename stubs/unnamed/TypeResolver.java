// Stand-in for protobuf's MessageInfoFactory lookup (under a made-up name): the message info of a
// message class.
package unnamed;

public interface TypeResolver {
    ResolvedType resolve(Class<?> type);
}
