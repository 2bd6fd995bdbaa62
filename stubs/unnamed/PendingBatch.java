// Stand-in for a batch of pending calls (under a made-up name): the calls it still holds.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class PendingBatch {
    public final List<Object> items = new ArrayList<>();
}
