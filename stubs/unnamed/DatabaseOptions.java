// Stand-in for the runtime-protection SDK's store options (under a made-up name); only the default.
package unnamed;

public final class DatabaseOptions {
    public static final DatabaseOptions DEFAULT = new DatabaseOptions();
}
