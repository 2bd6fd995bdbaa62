/*
 * Holds a BundleItem together with a start and an end value; nothing here checks that start comes
 * before end.
 */
package unnamed;

public final class TimeRange {
    public final BundleItem source;
    public final long startUs;
    public final long endUs;
    
    public TimeRange(BundleItem source, long startUs, long endUs) {
        this.source = source;
        this.startUs = startUs;
        this.endUs = endUs;
    }
}
