// Stand-in for a marker type of the runtime-protection SDK (under a made-up name) that its singleton
// keys implement.
package unnamed;

public interface CallbackHandler {
}
