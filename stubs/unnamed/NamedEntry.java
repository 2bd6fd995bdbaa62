// Stand-in for a library interface (under a made-up name) with no member the code calls.
package unnamed;

public interface NamedEntry {
}
