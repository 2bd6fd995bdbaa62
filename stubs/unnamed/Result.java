// Stand-in for media3's Metadata (under a made-up name): the entries decoded from one block.
package unnamed;

import java.util.List;

public final class Result {
    public final List<Id3Frame> entries;

    public Result(List<Id3Frame> entries) {
        this.entries = entries;
    }
}
