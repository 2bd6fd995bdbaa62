// Stand-in for a library object (under a made-up name) that CipherReceiver only holds; infoFactory
// stands for protobuf's GeneratedMessageInfoFactory, which takes generated lite messages only.
package unnamed;

public class ConstantsHolder2 {
    public static TypeResolver infoFactory = type -> {
        if (!com.google.protobuf.GeneratedMessageLite.class.isAssignableFrom(type)) {
            throw new IllegalArgumentException("Unsupported message type: " + type.getName());
        }
        return new ResolvedType() {};
    };
}
