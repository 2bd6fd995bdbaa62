// Stand-in for the builder of a library options value (under a made-up name): FetchOptions reads
// and writes its fields.
package unnamed;

public final class TimingState {
    public int count;
    public int size;
    public int index;
    public boolean enabled;
    public boolean active;
    public int mode;
    public Keys config;
    public int retries;
    public int limit;
    public boolean paused;
    public boolean done;
}
