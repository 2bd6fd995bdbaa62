// Stand-in for kotlinx.serialization's KSerializer (under a made-up name).
package unnamed;

public interface Serializer {
}
