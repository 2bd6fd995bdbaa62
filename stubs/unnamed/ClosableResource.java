// Stand-in for SQLite's statement (androidx.sqlite SQLiteStatement, under a made-up name).
package unnamed;

public interface ClosableResource {
    boolean step();

    long getLong(int column);
}
