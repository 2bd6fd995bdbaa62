// Stand-in for RecyclerView's StaggeredGridLayoutManager.LazySpanLookup.FullSpanItem (under a
// made-up name).
package unnamed;

public final class SpanItem {
    public int position;
    public int gapDirection;
    public boolean hasGapAfter;
    public int[] gapPerSpan;
}
