// Stand-in for Play services' whenAllSuccess continuation (under a made-up name): the results of
// the tasks, in order.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListResultFunction implements TaskContinuation {
    public final int kind;
    public final List<?> tasks;

    public ListResultFunction(int kind, List<?> tasks) {
        this.kind = kind;
        this.tasks = tasks;
    }

    @Override
    public Object then(PendingOutcome task) {
        List<Object> results = new ArrayList<>(tasks.size());
        for (Object each : tasks) {
            results.add(((PendingOutcome) each).getResult());
        }
        return results;
    }
}
