// Stand-in for a service hub (under a made-up name).
package unnamed;

public class Hub {
}
