// Stand-in for media3's MediaCodecAudioRenderer state (under a made-up name) that its audio sink
// listener writes: flags, the event dispatcher and the renderer's wakeup listener.
package unnamed;

public class WakeupHost {
    public boolean enabled;
    public boolean dirty;
    public boolean timedOut;
    public AudioSessionTracker sessionTracker;
    public final ProcessHolder processHolder;
    public WakeupListener wakeupListener;
    public int capabilitiesChanges;

    public WakeupHost(ProcessHolder processHolder) {
        this.processHolder = processHolder;
    }

    public WakeupListener getWakeupListener() {
        return wakeupListener;
    }

    public void onRendererCapabilitiesChanged() {
        capabilitiesChanges++;
    }
}
