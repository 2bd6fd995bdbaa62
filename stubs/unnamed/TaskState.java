// Stand-in for Play services' Task implementation (under a made-up name): a result or an
// exception, set once, under a lock (the same task as PendingTask, under the name some callers use).
package unnamed;

public final class TaskState extends PendingTask {
}
