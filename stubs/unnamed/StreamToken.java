// Stand-in for a stream token (under a made-up name).
package unnamed;

public class StreamToken implements Token {
}
