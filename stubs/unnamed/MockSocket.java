// Stand-in for a lock object type (under a made-up name).
package unnamed;

public final class MockSocket {
}
