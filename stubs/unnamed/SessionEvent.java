// Stand-in for Firebase Sessions' SessionEvent (under a made-up name).
package unnamed;

public final class SessionEvent {
    public final Object sessionData;
    public final Object applicationInfo;

    public SessionEvent(Object sessionData, Object applicationInfo) {
        this.sessionData = sessionData;
        this.applicationInfo = applicationInfo;
    }
}
