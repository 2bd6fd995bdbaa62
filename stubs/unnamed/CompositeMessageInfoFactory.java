// Stand-in for DataStore's shaded protobuf CompositeMessageInfoFactory (under a made-up name): the
// factories asked in turn.
package unnamed;

public final class CompositeMessageInfoFactory {
    public MessageInfoFactory[] factories;
}
