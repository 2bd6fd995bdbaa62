// Stand-in for media3 DASH's RangedUri (under a made-up name); the code reads none of its members.
package unnamed;

public class SegmentUri {
}
