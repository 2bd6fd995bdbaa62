// Stand-in for kotlinx.serialization's StringSerializer (under a made-up name).
package unnamed;

public final class StringSerializer implements Serializer {
    public static final StringSerializer INSTANCE = new StringSerializer();
}
