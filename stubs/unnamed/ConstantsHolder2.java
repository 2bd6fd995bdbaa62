// Stand-in for protobuf's GeneratedMessageInfoFactory singleton holder (under a made-up name).
package unnamed;

public class ConstantsHolder2 {
    public static TypeResolver infoFactory;
}
