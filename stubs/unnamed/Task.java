// Stand-in for a Room transaction body (under a made-up name).
package unnamed;

public interface Task {
    Object call();
}
