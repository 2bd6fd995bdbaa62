// Stand-in for RecyclerView's StaggeredGridLayoutManager.SavedState (under a made-up name).
package unnamed;

import java.util.List;

public final class SpanState {
    public int anchorPosition;
    public int visibleAnchorPosition;
    public int spanOffsetsSize;
    public int[] spanOffsets;
    public int spanLookupSize;
    public int[] spanLookup;
    public boolean reverseLayout;
    public boolean anchorLayoutFromEnd;
    public boolean lastLayoutRtl;
    public List spanItems;
}
