// Stand-in for FCM's completion lambda (under a made-up name): counts the latch down when the task
// completes.
package unnamed;

import java.util.concurrent.CountDownLatch;

public final class LatchCountDownListener implements CompleteListener {
    public final int kind;
    public final CountDownLatch latch;

    public LatchCountDownListener(int kind, CountDownLatch latch) {
        this.kind = kind;
        this.latch = latch;
    }

    @Override
    public void onComplete(PendingTask task) {
        latch.countDown();
    }
}
