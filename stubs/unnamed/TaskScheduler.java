// Stand-in for OkHttp's TaskRunner (under a made-up name); hands on to the real
// okhttp3.internal.concurrent.TaskRunner.
package unnamed;

public final class TaskScheduler {
    public static final TaskScheduler INSTANCE = new TaskScheduler(okhttp3.internal.concurrent.TaskRunner.INSTANCE);

    public final okhttp3.internal.concurrent.TaskRunner runner;

    public TaskScheduler(okhttp3.internal.concurrent.TaskRunner runner) {
        this.runner = runner;
    }
}
