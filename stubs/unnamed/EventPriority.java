// Stand-in for datatransport's Priority (under a made-up name).
package unnamed;

public enum EventPriority {
    VERY_LOW
}
