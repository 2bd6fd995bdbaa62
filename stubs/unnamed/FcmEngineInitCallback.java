// Stand-in for awesome_notifications_fcm's loader-finished callback (under a made-up name): marks
// the FCM executor in the task's first slot as initialised.
package unnamed;

import me.carda.awesome_notifications_fcm.FcmDartBackgroundExecutor;

public final class FcmEngineInitCallback implements Runnable {
    public final BackgroundTask task;

    public FcmEngineInitCallback(BackgroundTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        ((FcmDartBackgroundExecutor) task.firstArg).initialized = true;
    }
}
