// Stand-in for media3's ListenerSet.Event (under a made-up name): an event run on one listener.
package unnamed;

public interface ValueConsumer {
    void accept(Object listener);
}
