// Stand-in for AndroidX Room's driver-owning handler interface (under a made-up name).
package unnamed;

public interface ReportingCallback {
    DatabaseDriver getTaskRunner();
}
