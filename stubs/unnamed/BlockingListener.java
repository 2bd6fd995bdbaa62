// Stand-in for Play services' await listener (under a made-up name): any outcome releases the
// latch.
package unnamed;

import java.util.concurrent.CountDownLatch;

public final class BlockingListener implements SuccessListener, FailureListener, CancelListener {
    public final Object latch = new CountDownLatch(1);

    @Override
    public void onSuccess(Object result) {
        ((CountDownLatch) latch).countDown();
    }

    @Override
    public void onFailure(Exception exception) {
        ((CountDownLatch) latch).countDown();
    }

    @Override
    public void onCanceled() {
        ((CountDownLatch) latch).countDown();
    }
}
