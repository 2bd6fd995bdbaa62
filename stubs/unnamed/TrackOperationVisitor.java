// Stand-in for AndroidX's Transition (under a made-up name): it keeps its listeners, and visit
// drops the one that asks to be removed.
package unnamed;

import java.util.ArrayList;

public class TrackOperationVisitor {
    public final ArrayList<TrackOperation> operations = new ArrayList<>();

    public void visit(TrackOperation operation) {
        operations.remove(operation);
    }
}
