// Stand-in for a parsed token (under a made-up name).
package unnamed;

public class Token {
}
