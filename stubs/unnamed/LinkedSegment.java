// Stand-in for kotlinx.coroutines' internal Segment (under a made-up name).
package unnamed;

public abstract class LinkedSegment {
}
