// Stand-in for SQLite's statement (androidx.sqlite SQLiteStatement, under a made-up name), which
// Kotlin's closeFinally also closes.
package unnamed;

public interface ClosableResource {
    boolean step();

    long getLong(int column);

    void close();
}
