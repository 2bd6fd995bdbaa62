// Stand-in for a load-event listener (under a made-up name): told of each event with its position,
// length and the bytes loaded so far, and of its details.
package unnamed;

public interface EventListener {
    void onEvent(String name, long position, long length, long bytesLoaded);

    void onEventDetail(String name, long position, int length, Object detail, long bytesLoaded, long elapsedMillis);
}
