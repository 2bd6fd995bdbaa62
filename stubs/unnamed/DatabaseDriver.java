// Stand-in for androidx.sqlite's SQLiteConnection (under a made-up name).
package unnamed;

public interface DatabaseDriver {
}
