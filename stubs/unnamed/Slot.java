// Stand-in for a flow collector's slot (kotlinx.coroutines internals, under a made-up name); the code
// only makes arrays of it.
package unnamed;

public final class Slot {
}
