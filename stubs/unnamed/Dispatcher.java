// Stand-in for a dispatcher type (under a made-up name); the code only hands it on.
package unnamed;

public interface Dispatcher {
}
