// Stand-in for awesome_notifications' loader-finished callback (under a made-up name): marks the
// executor in the task's first slot as initialised.
package unnamed;

import me.carda.awesome_notifications.DartBackgroundExecutor;

public final class EngineInitCallback implements Runnable {
    public final BackgroundTask task;

    public EngineInitCallback(BackgroundTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        ((DartBackgroundExecutor) task.firstArg).initialized = true;
    }
}
