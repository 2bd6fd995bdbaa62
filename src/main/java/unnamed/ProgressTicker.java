package unnamed;

import com.rentara.tv_app.RecordingForegroundService;

/**
 * Kind 0 is the recording's watchdog: it runs when Dart has not asked for its task or reported
 * progress for the service's tickerDelay, and gives the recording up. Kind 1 ends the recording
 * once Dart has said it is done.
 */
public final class ProgressTicker implements Runnable {
    public final RecordingForegroundService service;
    public final int kind;

    public ProgressTicker(RecordingForegroundService service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Only the watchdog logs; both kinds end the recording through the same finish call.
        if (kind == 0) {
            DebugLog.getInstance().log("recording " + service.recordingId + " stalled, given up");
        }
        service.finish();
    }
}
