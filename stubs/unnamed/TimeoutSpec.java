// Stand-in for Okio's Timeout (under a made-up name): the real okio.Timeout.
package unnamed;

public class TimeoutSpec extends okio.Timeout {
}
