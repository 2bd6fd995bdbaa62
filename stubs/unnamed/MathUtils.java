// Stand-in for kotlinx-coroutines' completion-state helpers (under a made-up name): turns a finished
// job state into the Result a continuation resumes with.
package unnamed;

public final class MathUtils {
    private MathUtils() {}

    public static Object recoverResult(Object state) {
        if (state instanceof kotlinx.coroutines.CompletedExceptionally) {
            return kotlin.ResultKt.createFailure(((kotlinx.coroutines.CompletedExceptionally) state).cause);
        }
        return kotlinx.coroutines.JobSupportKt.unboxState(state);
    }

    /** kotlin-stdlib's coerceIn on doubles, merged here. */
    public static double clamp(double value, double min, double max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        return Math.max(min, Math.min(max, value));
    }
}
