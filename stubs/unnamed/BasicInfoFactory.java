// Stand-in for DataStore's shaded protobuf message-info factories (under a made-up name): the
// generated-message factory and the empty fallback.
package unnamed;

public final class BasicInfoFactory implements MessageInfoFactory {
    public static final BasicInfoFactory SHARED = new BasicInfoFactory(0);
    public final int kind;

    public BasicInfoFactory(int kind) {
        this.kind = kind;
    }
}
