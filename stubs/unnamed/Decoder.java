// Stand-in for kotlinx.serialization's Decoder/CompositeDecoder (under a made-up name).
package unnamed;

public interface Decoder {
    Decoder beginStructure(SerialDescriptor descriptor);

    int decodeElementIndex(SerialDescriptor descriptor);

    int decodeIntElement(SerialDescriptor descriptor, int index);

    String decodeStringElement(SerialDescriptor descriptor, int index);

    void endStructure(SerialDescriptor descriptor);
}
