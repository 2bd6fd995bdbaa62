// Stand-in for a library's version-range check callback (under a made-up name).
package unnamed;

public interface RangeMatcher {
    boolean matchesRange(int target, int vStart, int vEnd, int permStart, int permEnd);
}
