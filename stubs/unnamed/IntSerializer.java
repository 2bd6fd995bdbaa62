// Stand-in for kotlinx.serialization's IntSerializer (under a made-up name).
package unnamed;

public final class IntSerializer implements Serializer {
    public static final IntSerializer INSTANCE = new IntSerializer();
}
