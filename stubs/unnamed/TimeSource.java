// Stand-in for media3's Clock (under a made-up name): DEFAULT is the system clock.
package unnamed;

public class TimeSource {
    public static final TimeSource DEFAULT = new TimeSource();
}
