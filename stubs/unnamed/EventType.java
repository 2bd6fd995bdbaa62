// Stand-in for Firebase Sessions' EventType (under a made-up name).
package unnamed;

public enum EventType {
    SESSION_START
}
