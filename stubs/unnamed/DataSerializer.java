// Stand-in for kotlinx.serialization's GeneratedSerializer (under a made-up name).
package unnamed;

public interface DataSerializer extends Serializer {
    Object deserialize(Decoder decoder);

    void serialize(Output encoder, Object value);

    Serializer[] childSerializers();

    SerialDescriptor getDescriptor();
}
