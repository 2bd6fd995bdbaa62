// Stand-in for a foreground-service handler (library internals under a made-up name); id is the limit timers copy.
package unnamed;

public class ForegroundServiceHandler {
    public int id;
}
