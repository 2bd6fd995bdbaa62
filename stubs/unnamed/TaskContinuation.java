// Stand-in for Play services' Continuation (under a made-up name): maps a finished task to a value.
package unnamed;

public interface TaskContinuation {
    Object then(PendingOutcome task) throws Exception;
}
