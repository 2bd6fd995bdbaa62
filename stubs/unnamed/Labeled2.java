// Stand-in for a marker type of the runtime-protection SDK (under a made-up name) that its hash
// algorithm constants implement.
package unnamed;

public interface Labeled2 {
}
