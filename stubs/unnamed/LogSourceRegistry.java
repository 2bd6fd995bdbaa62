// Stand-in for Firebase Performance's configuration flag base of the log source name (under a
// made-up name).
package unnamed;

public abstract class LogSourceRegistry {
    public abstract String getLogSourceName();
}
