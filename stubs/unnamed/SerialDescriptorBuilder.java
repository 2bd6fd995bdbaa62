// Stand-in for kotlinx.serialization's generated-descriptor builder (under a made-up name): the
// serial name and the element names in order.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SerialDescriptorBuilder implements SerialDescriptor {
    public final String serialName;
    public final Object serializer;
    public final List<String> names;

    public SerialDescriptorBuilder(String serialName, Object serializer, int count) {
        this.serialName = serialName;
        this.serializer = serializer;
        this.names = new ArrayList<>(count);
    }

    public void element(String name, boolean isOptional) {
        // isOptional is dropped here, while kotlinx.serialization records it.
        names.add(name);
    }
}
