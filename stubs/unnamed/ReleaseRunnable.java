// Stand-in for a lambda class shared by library pieces (under a made-up name): kind picks the call
// made on target when it runs.
package unnamed;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class ReleaseRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ReleaseRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 7:
                ((CarouselLayoutManager) target).refreshKeylineState();
                return;
            case 15:
                ((ExecutorHolder) target).release();
                return;
            case 16:
                ((BackgroundExecutorHolder) target).release();
                return;
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
