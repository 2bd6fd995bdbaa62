// Stand-in for a library holder (under a made-up name) whose producer supplies the hasher.
package unnamed;

public final class Event {
    public Object producer;
}
