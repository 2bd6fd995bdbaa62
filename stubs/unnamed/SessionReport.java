// Stand-in for Crashlytics' CrashlyticsReportWithSessionId (under a made-up name).
package unnamed;

public final class SessionReport {
    public final String sessionId;

    public SessionReport(String sessionId) {
        this.sessionId = sessionId;
    }
}
