// Stand-in for AndroidX Room's SQLite driver (under a made-up name).
package unnamed;

public interface DatabaseDriver {
}
