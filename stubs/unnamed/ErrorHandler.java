// Stand-in for Play services' continuation lambdas (under a made-up name); kind 19 passes the
// finished task's result on, or its failure.
package unnamed;

public final class ErrorHandler implements TaskContinuation {
    public final int kind;

    public ErrorHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public Object then(PendingOutcome task) throws Exception {
        if (!task.isSuccessful()) {
            throw task.getException();
        }
        return task.getResult();
    }
}
