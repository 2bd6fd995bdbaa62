// Stand-in for Play services' Task implementation (under a made-up name): the same task as
// PendingTask, under the name some callers use.
package unnamed;

public final class TaskState extends PendingTask {
}
