// Stand-in for Room's connection holder (under a made-up name).
package unnamed;

public final class Cache {
    public DatabaseConnection connection;
}
