// Stand-in for Tink's ChunkedHmac (under a made-up name); the code only builds it.
package unnamed;

public final class MacInstance {
}
