// Stand-in for Firebase's FirebasePerformance (under a made-up name): keeps what it is built with.
package unnamed;

public final class PerformanceMonitor {
    public final Object[] parts;

    public PerformanceMonitor(AppInstance app, DeferredProvider remoteConfig, InstallationsService installations,
            DeferredProvider transport, com.google.firebase.perf.config.RemoteConfigManager configManager,
            ConfigSettings config, com.google.firebase.perf.session.SessionManager sessionManager) {
        this.parts = new Object[]{app, remoteConfig, installations, transport, configManager, config, sessionManager};
    }
}
