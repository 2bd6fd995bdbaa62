// Stand-in for a cache settings class (library internals under a made-up name); also holds Room's
// open connection.
package unnamed;

public class Cache {
    public DatabaseConnection connection;
}
