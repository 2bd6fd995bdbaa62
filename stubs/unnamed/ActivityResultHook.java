// Stand-in for a library interface that merged classes carry (under a made-up name): Play
// services' task Continuation; a class that is not one inherits a method that refuses the call.
package unnamed;

public interface ActivityResultHook {
    /** Play services' Continuation: maps a finished task to what comes next. */
    default Object continueWith(PendingOutcome outcome) throws Exception {
        throw new UnsupportedOperationException();
    }
}
