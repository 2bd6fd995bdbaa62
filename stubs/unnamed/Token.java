// Stand-in for a marker type of the runtime-protection SDK (under a made-up name): the common type
// of its singleton tokens.
package unnamed;

public interface Token {
}
