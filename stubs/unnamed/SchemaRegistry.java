// Stand-in for protobuf's Protobuf schema registry (under a made-up name): one schema per message
// class, made on first use.
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class SchemaRegistry {
    public static final SchemaRegistry INSTANCE = new SchemaRegistry();

    private final ConcurrentHashMap<Class<?>, Schema> schemas = new ConcurrentHashMap<>();

    public final Schema schemaFor(Class<?> messageType) {
        return schemas.computeIfAbsent(messageType, type -> new Schema(type));
    }
}
