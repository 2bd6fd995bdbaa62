// Stand-in for the subscriber type of Firebase Sessions' dependency map (under a made-up name).
package unnamed;

public interface Subscriber {
}
