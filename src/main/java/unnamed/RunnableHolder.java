/*
 * Holds a Runnable reference that callers can read or replace.
 */
package unnamed;

public final class RunnableHolder {
    public Runnable task;

    public RunnableHolder(Runnable task) {
        this.task = task;
    }
}
