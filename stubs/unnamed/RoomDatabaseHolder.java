// Stand-in for a Room database opener (under a made-up name).
package unnamed;

public interface RoomDatabaseHolder {
    Object open(Config config);
}
