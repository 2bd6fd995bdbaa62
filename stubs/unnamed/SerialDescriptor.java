// Stand-in for kotlinx.serialization's SerialDescriptor (under a made-up name).
package unnamed;

public interface SerialDescriptor {
}
