/*
 * Posted task that, once a video's frame rate is known, asks the activity window to use a display
 * mode whose refresh rate is a whole multiple of that rate. It then reports the outcome to the
 * owner as an "afr" event. It acts only while the owner is unreleased and still holds the same
 * engine. An unknown rate on the first attempt schedules one delayed retry, and the before and
 * after rates pass through static SupportUtil fields into the event.
 */
package unnamed;

import android.app.Activity;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.os.SystemClock;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshRateSwitch implements Runnable {
    public final TextureVideoPlayer owner;
    public final ExoPlayerEngine view;
    /**
     * 0 for the first run and 1 for the delayed retry; only 0 may schedule another try, which caps
     * retries at one.
     */
    public final int attempt;
    /**
     * 0 disables switching, 2 limits it to the rates listed below, and any other nonzero value
     * allows any positive frame rate.
     */
    public final int mode;

    public RefreshRateSwitch(TextureVideoPlayer owner, ExoPlayerEngine view, int attempt, int mode) {
        this.owner = owner;
        this.view = view;
        this.attempt = attempt;
        this.mode = mode;
    }

    @Override
    public final void run() {
        TextureVideoPlayer owner = this.owner;
        ExoPlayerEngine view = this.view;
        int attempt = this.attempt;
        int mode = this.mode;

        // A release or player swap during the delay turns a pending run into a no-op.
        if(!owner.released && owner.player == view) {
            view.verifyThread();
            Format format = view.videoFormat;

            // -1 marks a missing video format, so it takes the same path as a zero or unknown
            // rate.
            float fps = format != null ? format.frameRate : -1.0f;

            boolean applied = false;

            // When no positive rate is known and no retry is due, nothing is switched and no event
            // is sent, because the event is built only in the else branch.
            if (fps <= 0.0f) {
                // frame rate not known yet: retry once after a delay
                if (attempt == 0 && !owner.useTexture && mode != 0) {
                    owner.mainHandler.postDelayed(new RefreshRateSwitch(owner, view, 1, mode), 4000L);
                    return;
                }
            } else {
                ArgMapper argMapper = AppGlobals.argMapper;
                Reference activityRef = AppGlobals.activityRef;
                Activity activity = activityRef != null ? (Activity) activityRef.get() : null;
                // Any failed check breaks out of label113, which skips switching; the event below
                // is still sent, with applied false.
                if (mode != 0 && fps > 0.0f && activity != null) {
                    label113:
                    {
                        if (mode == 2) {
                            // mode 2 only switches for common broadcast frame rates
                            List standardFps = CollectionUtils.asList(new Float[]{50.0f, 59.94f, 60.0f, 100.0f, 119.88f, 120.0f});
                            if (standardFps.isEmpty()) {
                                break label113;
                            }

                            Iterator it = standardFps.iterator();
                            // Example: fps 59.95 is within 0.1 of 59.94 and passes, while fps 24
                            // matches no entry, so the iterator runs out and switching is skipped.
                            do {
                                if (!it.hasNext()) {
                                    break label113;
                                }
                            } while (!(Math.abs(fps - ((Number) it.next()).floatValue()) < 0.1f));
                        }

                        Display display = Build.VERSION.SDK_INT >= 30 ? activity.getDisplay() : activity.getWindowManager().getDefaultDisplay();


                        if (display != null) {
                            android.hardware.display.DisplayManager displayManager = null;

                            // 2 is the value used when the preference cannot be read (below API
                            // 33, or if the lookup throws), so switching then proceeds.
                            int matchContentFrameRateUserPreference = 2;
                            if (Build.VERSION.SDK_INT >= 33) {
                                try {
                                    Object systemService = activity.getSystemService("display");
                                    if (systemService instanceof android.hardware.display.DisplayManager) {
                                        displayManager = (android.hardware.display.DisplayManager) systemService;
                                    }
                                    if (displayManager != null) {
                                        matchContentFrameRateUserPreference = displayManager.getMatchContentFrameRateUserPreference();
                                    }
                                } catch (Throwable ignored) {
                                }
                            }

                            // A preference of 0 leaves the display alone, and fromHz and toHz are
                            // not refreshed in this run.
                            if (matchContentFrameRateUserPreference == 0) {
                            } else {
                                Display.Mode currentMode = display.getMode();
                                // cachedScaleX holds the rate before switching and cachedScaleY
                                // the rate switched to, with -1 meaning no switch in this run;
                                // both are read back for the event.
                                SupportUtil.cachedScaleX = currentMode.getRefreshRate();
                                SupportUtil.cachedScaleY = -1.0f;

                                Display.Mode[] supportedModes = display.getSupportedModes();
                                Intrinsics.checkNotNullExpressionValue(supportedModes, "getSupportedModes(...)");

                                ArrayList list = new ArrayList();
                                for (Display.Mode modeCandidate : supportedModes) {
                                    // Only modes with the current physical resolution qualify, so
                                    // a switch changes the refresh rate but not the resolution.
                                    if (modeCandidate.getPhysicalWidth() == currentMode.getPhysicalWidth() && modeCandidate.getPhysicalHeight() == currentMode.getPhysicalHeight()) {
                                        list.add(modeCandidate);
                                    }
                                }

                                // pick the highest refresh rate that is a whole multiple of the content frame rate
                                Display.Mode bestMode = null;
                                Iterator it2 = list.iterator();
                                while (it2.hasNext()) {
                                    Display.Mode modeCandidate2 = (Display.Mode) it2.next();


                                    float ratio;

                                    // Example with fps 23.976: a 60 Hz mode gives 2.50, which
                                    // rounds to 3 but misses by about 0.5 and is rejected, while a
                                    // 119.88 Hz mode gives 5.00 and is accepted. With fps 25, both
                                    // 50 and 100 Hz fit within 0.02, and the larger, 100, wins.
                                    ratio = modeCandidate2.getRefreshRate() / fps;

                                    float ratioValue = ratio;
                                    // fps is positive here, so NaN can only come from a NaN
                                    // refresh rate.
                                    if (Float.isNaN(ratioValue)) {
                                        throw new IllegalArgumentException("Cannot round NaN value.");
                                    }
                                    int roundedDown = Math.round(ratioValue);
                                    if (roundedDown >= 1 && !(Math.abs(ratio - roundedDown) > 0.02f) && (bestMode == null || modeCandidate2.getRefreshRate() > bestMode.getRefreshRate())) {
                                        bestMode = modeCandidate2;
                                    }
                                }

                                // If no mode fits, or the best one is already active, nothing is
                                // applied and applied stays false.
                                if (bestMode == null) {
                                    currentMode.getRefreshRate();
                                    list.size();
                                } else if (bestMode.getModeId() == currentMode.getModeId()) {
                                    currentMode.getRefreshRate();
                                } else {
                                    // seamless-only preference: require the target rate among the alternative rates
                                    if (matchContentFrameRateUserPreference == 1 && Build.VERSION.SDK_INT >= 31) {
                                        float[] alternativeRefreshRates = currentMode.getAlternativeRefreshRates();
                                        Intrinsics.checkNotNullExpressionValue(alternativeRefreshRates, "getAlternativeRefreshRates(...)");
                                        int length = alternativeRefreshRates.length;
                                        int i = 0;
                                        while (true) {
                                            if (i >= length) {
                                                currentMode.getRefreshRate();
                                                bestMode.getRefreshRate();
                                                break label113;
                                            }
                                            // Rates are compared within 0.01 Hz because they are
                                            // floats.
                                            if (Math.abs(alternativeRefreshRates[i] - bestMode.getRefreshRate()) < 0.01f) {
                                                break;
                                            } else {
                                                i++;
                                            }
                                        }
                                    }

                                    // Anything thrown by the window calls is caught here. applied
                                    // then stays false, and toHz stays -1 if setAttributes itself
                                    // threw.
                                    try {
                                        Window window = activity.getWindow();
                                        if (window != null) {
                                            android.view.WindowManager.LayoutParams attributes = window.getAttributes();


                                            // The new mode id takes effect only once the changed
                                            // attributes are passed back through setAttributes.
                                            attributes.preferredDisplayModeId = bestMode.getModeId();
                                            window.setAttributes(attributes);
                                            SupportUtil.cachedScaleY = bestMode.getRefreshRate();

                                            bestMode.getPhysicalWidth();
                                            bestMode.getPhysicalHeight();
                                            bestMode.getRefreshRate();
                                            currentMode.getRefreshRate();
                                            applied = true;
                                        }
                                    } catch (Throwable e) {

                                        e.getMessage();
                                    }
                                }
                            }
                        }
                    }
                }

                if (applied) {
                    // The switch time is taken from elapsedRealtime, a monotonic clock that
                    // wall-clock changes do not affect.
                    owner.durationMs = SystemClock.elapsedRealtime();
                }

                ObjectPair[] pairs = new ObjectPair[5];


                ObjectPair pair0 = new ObjectPair("fps", fps);
                pairs[0] = pair0;

                ObjectPair pair1 = new ObjectPair("mode", mode);
                pairs[1] = pair1;

                ObjectPair pair2 = new ObjectPair("applied", applied);
                pairs[2] = pair2;

                // These are static fields, so when switching was skipped before the display was
                // reached, fromHz and toHz report values left by an earlier run.
                Float fromHz = SupportUtil.cachedScaleX;
                ObjectPair pair3 = new ObjectPair("fromHz", fromHz);
                pairs[3] = pair3;

                Float toHz = SupportUtil.cachedScaleY;
                ObjectPair pair4 = new ObjectPair("toHz", toHz);
                pairs[4] = pair4;
                owner.sendEvent("afr", MapUtils.mapOf(pairs));
            }
        }
    }
}
