// Stand-in for the header value a library options value carries (under a made-up name); the code
// only compares and hashes it.
package unnamed;

public final class Keys {
}
