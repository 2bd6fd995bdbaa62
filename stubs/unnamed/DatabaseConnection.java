// Stand-in for Room's database connection (under a made-up name).
package unnamed;

public interface DatabaseConnection {
}
