// Stand-in for kotlinx.serialization's Encoder/CompositeEncoder (under a made-up name).
package unnamed;

public interface Output {
    Output beginStructure(SerialDescriptor descriptor);

    void encodeElementIndex(SerialDescriptor descriptor, int index);

    void encodeInt(int value);

    void encodeStringElement(SerialDescriptor descriptor, int index, String value);

    void endStructure(SerialDescriptor descriptor);
}
