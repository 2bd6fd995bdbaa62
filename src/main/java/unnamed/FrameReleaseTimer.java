package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.view.Choreographer;

/**
 * The tuned video renderer's vsync clock: on its own thread a Choreographer callback records the
 * last vsync time while the timer's generation is unchanged; the period and the release window
 * follow the display's refresh rate.
 */
public final class FrameReleaseTimer {
    /**
     * Follows the refresh rate: 60 Hz gives about 16,666,667 ns.
     */
    public long vsyncPeriodNs;
    public long releaseWindowNs;
    /**
     * Volatile, because the timer thread writes it while the renderer reads it.
     */
    public volatile long vsyncTimeNs;
    public boolean started;
    public volatile int generation;
    public HandlerThread thread;
    public Handler handler;
    public Choreographer.FrameCallback frameCallback;
}
