// Stand-in for Play services' Task (under a made-up name).
package unnamed;

public abstract class PendingOutcome {
    public abstract boolean isSuccessful();

    public abstract Object getResult();
}
