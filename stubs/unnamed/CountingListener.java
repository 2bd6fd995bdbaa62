// Stand-in for Play services' whenAll listener (under a made-up name): once every task has
// finished, the combined task fails if any failed, is canceled if any was, and succeeds otherwise.
package unnamed;

public final class CountingListener implements SuccessListener, FailureListener, CancelListener {
    private final Object lock = new Object();
    private final int total;
    private final PendingTask result;
    private int done;
    private int failures;
    private int cancels;
    private Exception firstFailure;

    public CountingListener(int total, PendingTask result) {
        this.total = total;
        this.result = result;
    }

    @Override
    public void onSuccess(Object value) {
        synchronized (lock) {
            done++;
            check();
        }
    }

    @Override
    public void onFailure(Exception exception) {
        synchronized (lock) {
            failures++;
            if (firstFailure == null) {
                firstFailure = exception;
            }
            done++;
            check();
        }
    }

    @Override
    public void onCanceled() {
        synchronized (lock) {
            cancels++;
            done++;
            check();
        }
    }

    private void check() {
        if (done != total) {
            return;
        }
        if (failures > 0) {
            result.setException(new java.util.concurrent.ExecutionException(failures + " out of " + total + " underlying tasks failed", firstFailure));
        } else if (cancels > 0) {
            result.cancel();
        } else {
            result.setResult(null);
        }
    }
}
