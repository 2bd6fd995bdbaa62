/*
 * Serializer for a two-field record (an int pid and a string uuid) under a fixed serial name,
 * using a descriptor built once in the static initializer. deserialize reads elements in whatever
 * order the decoder reports until it returns -1. It records each field it sees as a bit in a mask
 * passed to the ProcessData constructor. serialize writes pid at index 0, then uuid at index 1.
 */
package unnamed;

public final class ProcessDataSerializer implements DataSerializer {
    public static final ProcessDataSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final Object deserialize(Decoder decoder) {
        int decodedCount = 0;
        String uuid = null;
        boolean keepDecoding = true;
        int elementIndex = 0;

        Checks.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor descriptor = ProcessDataSerializer.descriptor;
        Decoder structureDecoder = decoder.beginStructure(descriptor);

        while (keepDecoding) {
            int decodedIndex = structureDecoder.decodeElementIndex(descriptor);
            switch (decodedIndex) {
                case -1:
                    keepDecoding = false;
                    continue;
                case 0:
                    decodedCount = structureDecoder.decodeIntElement(descriptor, 0);
                    // Bit 1 marks pid and bit 2 marks uuid, so seeing both gives 3. A missing
                    // field keeps its default of 0 or null.
                    elementIndex |= 1;
                    continue;
                case 1:
                    uuid = structureDecoder.decodeStringElement(descriptor, 1);
                    elementIndex |= 2;
                    continue;
                default:
                    // Any index other than -1, 0 or 1 aborts decoding, and endStructure is then
                    // never called.
                    throw new UnknownFieldException(decodedIndex);
            }
        }

        structureDecoder.endStructure(descriptor);
        return new ProcessData(elementIndex, uuid, decodedCount);
    }

    @Override
    public final void serialize(Output encoder, Object value) {
        ProcessData processData = (ProcessData) value;
        Checks.checkNotNullParameter(processData, "value");
        SerialDescriptor descriptor = ProcessDataSerializer.descriptor;
        Output output = encoder.beginStructure(descriptor);
        // pid is written as an explicit element index followed by a raw int; uuid uses the
        // combined call. Both indices match the descriptor order.
        output.encodeElementIndex(descriptor, 0);
        output.encodeInt(processData.pid);
        output.encodeStringElement(descriptor, 1, processData.uuid);
        output.endStructure(descriptor);
    }

    @Override
    public final Serializer[] childSerializers() {
        // The array order must match element indices 0 (pid) and 1 (uuid).
        return new Serializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        ProcessDataSerializer serializer = new ProcessDataSerializer();
        // INSTANCE is assigned before the descriptor is built, because the builder takes the
        // serializer instance.
        INSTANCE = serializer;
        SerialDescriptorBuilder builder = new SerialDescriptorBuilder("com.google.firebase.sessions.ProcessData", serializer, 2);
        builder.element("pid", false);
        builder.element("uuid", false);
        descriptor = builder;
    }
}
