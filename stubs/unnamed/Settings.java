// Stand-in for media3's LoadEventInfo (under a made-up name): what a load event is about.
package unnamed;

public final class Settings {
    public final long loadTaskId;

    public Settings(long loadTaskId) {
        this.loadTaskId = loadTaskId;
    }
}
