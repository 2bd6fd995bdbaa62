// Stand-in for media3's ListenerSet.Event (under a made-up name).
package unnamed;

public interface Consumer {
    void accept(Object listener);
}
