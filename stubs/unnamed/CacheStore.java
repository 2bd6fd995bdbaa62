// Stand-in for the runtime-protection SDK's device-name source type (under a made-up name); the
// code only hands it on.
package unnamed;

public interface CacheStore {
}
