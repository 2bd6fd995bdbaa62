// Stand-in for a segment of a concatenated label (library internals under a made-up name).
package unnamed;

public final class LabelSegment {
    public final String head;
    public final String tail;

    public LabelSegment(String head, String tail) {
        this.head = head;
        this.tail = tail;
    }
}
