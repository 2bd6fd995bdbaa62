// Stand-in for the runtime-protection SDK's value loader type (under a made-up name); the code
// only checks it and hands it on.
package unnamed;

public interface StringDecoder {
}
