// Stand-in for DataStore's shaded protobuf MessageInfoFactory (under a made-up name).
package unnamed;

public interface MessageInfoFactory {
}
